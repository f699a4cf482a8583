/*
 * Writes the six variables of a SeekMaxMyThreadsV2Query as name/value pairs into an object the
 * caller has opened, and rejects any attempt to read them back.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST"
)

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.SeekMaxMyThreadsV2Query

public object SeekMaxMyThreadsV2Query_VariablesAdapter : Adapter<SeekMaxMyThreadsV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsV2Query {
    // Variables are only ever sent, so parsing is refused with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SeekMaxMyThreadsV2Query
  ) {
    // The keys are written in this fixed order. A JSON object's keys are unordered, so the order
    // affects only the emitted text.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)

    writer.name("cursor")
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)

    // pageSize passes through AnyAdapter while cursor uses IntAdapter, so pageSize is written by
    // the runtime type of its value instead of as an integer.
    writer.name("pageSize")
    AnyAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)

    writer.name("hasLearningProfile")
    // hasLearningProfile is the only Boolean variable, and it is written last.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
  }
}
