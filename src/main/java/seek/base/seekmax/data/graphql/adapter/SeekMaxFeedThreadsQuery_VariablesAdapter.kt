package seek.base.seekmax.data.graphql.adapter

import Y.d_2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader

import seek.base.seekmax.data.graphql.SeekMaxFeedThreadsQuery

object SeekMaxFeedThreadsQuery_VariablesAdapter : Adapter<SeekMaxFeedThreadsQuery> {

  /**
   * This adapter is only used to write the query's variables, so reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeekMaxFeedThreadsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    value: SeekMaxFeedThreadsQuery,
  ) {
    // The four required variables are always written, in this order, whatever their values.
    writer.j0("locale")
    Adapters.g.toJson(writer, customScalarAdapters, value.locale)
    writer.j0("timezone")
    Adapters.g.toJson(writer, customScalarAdapters, value.timezone)
    writer.j0("hasLearningProfile")
    Adapters.f.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    writer.j0("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
    // Optional variables are only written when a value was supplied.
    if (value.cursor is Optional.Present) {
      writer.j0("cursor")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.pageSize is Optional.Present) {
      writer.j0("pageSize")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
