package seek.base.seekmax.data.graphql.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.seekmax.data.graphql.SeekMaxFeedThreadsQuery

object SeekMaxFeedThreadsQuery_VariablesAdapter : Adapter<SeekMaxFeedThreadsQuery> {

  /**
   * This adapter is only used to write the query's variables, so reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeekMaxFeedThreadsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SeekMaxFeedThreadsQuery,
  ) {
    // The four required variables are always written, in this order, whatever their values.
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    // Optional variables are only written when a value was supplied.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
