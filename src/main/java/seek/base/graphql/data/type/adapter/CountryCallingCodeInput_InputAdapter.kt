/*
 * Serializes a CountryCallingCodeInput as a single required countryCode string field; the adapter
 * is write-only, since fromJson throws IllegalStateException for any input.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CountryCallingCodeInput

public object CountryCallingCodeInput_InputAdapter : Adapter<CountryCallingCodeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCallingCodeInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryCallingCodeInput,
  ) {
    writer.name("countryCode")
    // StringAdapter takes a non-null String, so countryCode is written on every call with no
    // Optional check.
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
  }
}
