/*
 * Writes the variables of a SeekMaxMyThreadsQuery as name/value pairs, choosing an adapter per
 * variable type, and refuses to read them back.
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
import seek.base.seekmax.data.graphql.SeekMaxMyThreadsQuery

public object SeekMaxMyThreadsQuery_VariablesAdapter : Adapter<SeekMaxMyThreadsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsQuery {
    // Variables only flow outward, so any attempt to parse them fails at once with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SeekMaxMyThreadsQuery
  ) {
    // Only names and values are written here. The caller must already have opened the enclosing
    // JSON object and must close it afterwards.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    writer.name("cursor")
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("timezone")
    // timezone, locale and zone go through AnyAdapter, which writes the value according to its
    // runtime type rather than as one fixed scalar.
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)

    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)

    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}
