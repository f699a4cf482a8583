/*
 * Serializes a SourcrRecruiterDirectoryPaginationInput as two required integers, cursor then
 * pageSize, written into an already-open JSON object; parsing is not supported.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SourcrRecruiterDirectoryPaginationInput

public object SourcrRecruiterDirectoryPaginationInput_InputAdapter : Adapter<SourcrRecruiterDirectoryPaginationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourcrRecruiterDirectoryPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrRecruiterDirectoryPaginationInput,
  ) {
    writer.name("cursor")
    // cursor is an Int here, not a string token, so it is written as a bare JSON number, e.g.
    // "cursor": 20.
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
