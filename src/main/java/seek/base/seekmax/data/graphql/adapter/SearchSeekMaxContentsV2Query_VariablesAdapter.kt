/*
 * Writes the search query's variables as JSON, one named field per variable in a fixed order:
 * query, contentType, cursor, locale and timezone. It only serialises, and fromJson always throws
 * IllegalStateException, so these variables cannot be read back through this adapter.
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
import seek.base.graphql.data.type.adapter.SeekMaxSearchContentType_ResponseAdapter
import seek.base.seekmax.data.graphql.SearchSeekMaxContentsV2Query

public object SearchSeekMaxContentsV2Query_VariablesAdapter : Adapter<SearchSeekMaxContentsV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchSeekMaxContentsV2Query
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)

    writer.name("contentType")
    // contentType is written through the shared SeekMaxSearchContentType adapter, not a local one.
    SeekMaxSearchContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)

    writer.name("cursor")
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("locale")
    // locale and timezone go through AnyAdapter, which writes whatever JSON-compatible value the
    // field holds, such as a string, number, map or list.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
