/*
 * Writes the RecentlyAddedSeekMaxModulesV2Query variables as bare name/value pairs, so the caller
 * must have begun a JSON object before calling toJson and must end it afterwards. Keys go out in
 * the fixed order shown, with platform as the only one that can be missing. Parsing is not
 * supported: fromJson always throws IllegalStateException.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.seekmax.data.graphql.RecentlyAddedSeekMaxModulesV2Query

object RecentlyAddedSeekMaxModulesV2Query_VariablesAdapter : Adapter<RecentlyAddedSeekMaxModulesV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecentlyAddedSeekMaxModulesV2Query = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecentlyAddedSeekMaxModulesV2Query,
  ) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    // An Absent platform means the key is skipped, not written as null. A Present one is unwrapped
    // by present() and written through Platform_ResponseAdapter.
    if (value.platform is Optional.Present) {
      writer.name("platform")
      Platform_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.platform)
    }
    writer.name("showBookmarks")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showBookmarks)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}
