/*
 * Writes a SubmitApplicationPersonalDetailsInput with firstName and lastName always present and
 * phoneNumber only when its Optional is Present, into a JSON object the caller has begun.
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
import seek.base.graphql.data.type.SubmitApplicationPersonalDetailsInput

public object SubmitApplicationPersonalDetailsInput_InputAdapter : Adapter<SubmitApplicationPersonalDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitApplicationPersonalDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitApplicationPersonalDetailsInput,
  ) {
    writer.name("firstName")
    // Both name fields use the non-null StringAdapter and are written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Absent leaves the key out entirely, while Present(null) sends "phoneNumber": null, so the
    // two cases produce different JSON.
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
