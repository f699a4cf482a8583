/*
 * Writes the personal details input as JSON; reading throws since this type is only sent. First
 * and last names are always written, while phone number and country calling code are written only
 * when their Optional is Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.CountryCallingCodeInput
import seek.base.graphql.data.type.UpdatePersonalDetailsInput
import seek.base.graphql.data.type.adapter.CountryCallingCodeInput_InputAdapter

public object UpdatePersonalDetailsInput_InputAdapter : Adapter<UpdatePersonalDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalDetailsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePersonalDetailsInput,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Absent omits phoneNumber, while Present(null) writes an explicit null through the nullable
    // string adapter.
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
    if (value.countryCallingCode is Optional.Present) {
      writer.name("countryCallingCode")
      // Wrapping order matters: nullable() lets Present(null) write a plain null, and the obj()
      // inside it puts braces around a non-null value, as in "countryCallingCode":{...}.
      CountryCallingCodeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.countryCallingCode)
    }
  }
}
