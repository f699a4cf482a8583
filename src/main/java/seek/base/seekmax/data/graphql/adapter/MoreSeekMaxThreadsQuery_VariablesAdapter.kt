/*
 * Writes the MoreSeekMaxThreadsQuery variables as name/value pairs; this adapter only writes, and
 * reading through it always throws IllegalStateException.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.MoreSeekMaxThreadsQuery

object MoreSeekMaxThreadsQuery_VariablesAdapter : Adapter<MoreSeekMaxThreadsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoreSeekMaxThreadsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Writes six names in a fixed order without opening or closing an object, so the caller must
   * already have begun the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MoreSeekMaxThreadsQuery,
  ) {
    writer.name("locale")
    // locale, pageSize, timezone and zone all go through AnyAdapter, which writes whatever runtime
    // value each one holds; only cursor and hasLearningProfile are bound to Int and Boolean.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("cursor")
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("pageSize")
    AnyAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}
