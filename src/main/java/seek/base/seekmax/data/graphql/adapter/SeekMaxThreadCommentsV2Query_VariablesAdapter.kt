/*
 * Writes the variables of the thread comments query as JSON fields, one name and value per query
 * property, and supports only this output direction. Reading always fails.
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
import seek.base.seekmax.data.graphql.SeekMaxThreadCommentsV2Query

public object SeekMaxThreadCommentsV2Query_VariablesAdapter : Adapter<SeekMaxThreadCommentsV2Query> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeekMaxThreadCommentsV2Query {
    // Reading is not supported: any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxThreadCommentsV2Query,
  ) {
    // zone, timezone and locale go through AnyAdapter, which writes whatever value the property
    // holds without a fixed scalar type. The other four use typed adapters, so cursor and pageSize
    // are written as JSON numbers and hasLearningProfile as a boolean.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)

    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)

    writer.name("cursor")
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)

    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
  }
}
