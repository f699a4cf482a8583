/*
 * Writes the recommended modules query's variables into a JSON object the caller has already
 * opened, with no beginObject of its own. locale and isSeekMaxBookmarksEnabled are written on
 * every call and searchId only when it is set, while fromJson always throws IllegalStateException.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.seekmax.data.graphql.SignedInRecommendedSeekMaxModulesQuery

object SignedInRecommendedSeekMaxModulesQuery_VariablesAdapter : Adapter<SignedInRecommendedSeekMaxModulesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignedInRecommendedSeekMaxModulesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignedInRecommendedSeekMaxModulesQuery,
  ) {
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("isSeekMaxBookmarksEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeekMaxBookmarksEnabled)
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) goes through
    // NullableStringAdapter.present() and writes "searchId": null, so an unset id and a null id
    // produce different JSON.
    if (value.searchId is Optional.Present) {
      writer.name("searchId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchId)
    }
  }
}
