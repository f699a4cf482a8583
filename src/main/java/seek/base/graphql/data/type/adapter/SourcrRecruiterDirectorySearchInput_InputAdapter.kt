/*
 * Writes a recruiter directory search into a JSON object that is already open, one key for each
 * field that is Optional.Present, in the order pagination, query, filters, withBoost, visitorId.
 * fromJson throws, so the type can only be written. Nested inputs are passed to their own adapters
 * wrapped in obj(), which opens and closes the nested object around their fields.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SourcrRecruiterDirectorySearchInput

public object SourcrRecruiterDirectorySearchInput_InputAdapter :
    Adapter<SourcrRecruiterDirectorySearchInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourcrRecruiterDirectorySearchInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrRecruiterDirectorySearchInput,
  ) {
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      SourcrRecruiterDirectoryPaginationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pagination)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.query)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Read the chain from the inside out: each filter becomes an object, each element may be
      // null, the list may be null, and present() unwraps the Optional. So Present(listOf(f,
      // null)) writes [{...}, null], and Present(null) writes null.
      SourcrRecruiterDirectoryFilterInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.filters)
    }
    if (value.withBoost is Optional.Present) {
      writer.name("withBoost")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.withBoost)
    }
    if (value.visitorId is Optional.Present) {
      writer.name("visitorId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.visitorId)
    }
  }
}
