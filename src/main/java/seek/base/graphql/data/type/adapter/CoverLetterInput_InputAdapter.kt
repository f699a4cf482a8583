/*
 * Serializes a CoverLetterInput whose id, uri and text fields are each Optional and nullable, and
 * fromJson throws. Each field is checked separately, so any mix of them may appear. An input with
 * all three Absent produces an object with no fields.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.CoverLetterInput

public object CoverLetterInput_InputAdapter : Adapter<CoverLetterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverLetterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoverLetterInput,
  ) {
    // Present(null) still writes the key with a JSON null through NullableStringAdapter, whereas
    // Absent skips the key.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.uri is Optional.Present) {
      writer.name("uri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uri)
    }
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
  }
}
