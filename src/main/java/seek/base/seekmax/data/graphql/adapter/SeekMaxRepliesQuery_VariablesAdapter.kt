/*
 * Writes the SeekMaxRepliesQuery variables as six JSON name/value pairs: commentId as a string,
 * cursor and pageSize as ints, and zone, timezone and locale through AnyAdapter. Every key is
 * always written, since none is optional. The writer must already be inside an object opened by
 * the caller.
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.SeekMaxRepliesQuery

/**
 * Variables are write-only, so fromJson always throws.
 */
public object SeekMaxRepliesQuery_VariablesAdapter : Adapter<SeekMaxRepliesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxRepliesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SeekMaxRepliesQuery
  ) {
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)

    writer.name("cursor")
    // Both are written as plain ints in this order, so cursor 20 and pageSize 10 become
    // "cursor":20 followed by "pageSize":10.
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    writer.name("zone")
    // AnyAdapter chooses how to write each value from its runtime type, so zone, timezone and
    // locale are not tied to one JSON type here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)

    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)

    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
