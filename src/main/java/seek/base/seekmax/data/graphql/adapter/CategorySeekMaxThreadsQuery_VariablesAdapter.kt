/*
 * Serializes CategorySeekMaxThreadsQuery variables. All seven keys are written on every call with
 * no Optional checks, and reading variables back throws.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.CategorySeekMaxThreadsQuery

object CategorySeekMaxThreadsQuery_VariablesAdapter : Adapter<CategorySeekMaxThreadsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategorySeekMaxThreadsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Writes into an object the caller has already opened, always in this key order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CategorySeekMaxThreadsQuery,
  ) {
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    // cursor goes through IntAdapter, so it must hold a non-null Int. pageSize, locale, timezone
    // and zone go through AnyAdapter, which writes whatever value they hold.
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
