/*
 * Writes a directory filter as JSON fields for a request, and throws on reading. Each of its two
 * fields is written only when it is Optional.Present, so a filter with both fields Absent adds no
 * keys at all to the enclosing object.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SourcrRecruiterDirectoryFilterInput

public object SourcrRecruiterDirectoryFilterInput_InputAdapter :
    Adapter<SourcrRecruiterDirectoryFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourcrRecruiterDirectoryFilterInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrRecruiterDirectoryFilterInput,
  ) {
    if (value.name is Optional.Present) {
      writer.name("name")
      SourcrRecruiterDirectoryFilterNameEnum_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.name)
    }
    if (value.values is Optional.Present) {
      writer.name("values")
      // values may be null as a whole, and each string inside it may also be null, so
      // Present(listOf("a", null)) writes ["a", null].
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.values)
    }
  }
}
