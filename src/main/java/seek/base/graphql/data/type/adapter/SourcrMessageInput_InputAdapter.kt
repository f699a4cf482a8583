/*
 * Serialises a SourcrMessageInput into the fields of a GraphQL input object. The six fields
 * message, slug, type, name, email and country are written on every call, and the optional
 * serviceToken and number only when they are set. Reading is not supported.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SourcrMessageInput

object SourcrMessageInput_InputAdapter : Adapter<SourcrMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourcrMessageInput {
    // The adapter is write-only: parsing this input type from JSON always fails with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrMessageInput,
  ) {
    // Optional.Absent leaves the serviceToken key out entirely; any Present value, including
    // Present(null), is written with its key, and a null inside becomes JSON null.
    if (value.serviceToken is Optional.Present) {
      writer.name("serviceToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.serviceToken)
    }
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("type")
    // type is an enum, so it is written through the
    // SourcrRecruiterDirectoryProfileTypeEnum_ResponseAdapter instead of a string adapter.
    SourcrRecruiterDirectoryProfileTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
    // number follows the same rule as serviceToken; for example, with serviceToken absent and
    // number Present("5"), the object gets seven keys: message through country, then number.
    if (value.number is Optional.Present) {
      writer.name("number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.number)
    }
  }
}
