/*
 * Writes a ResumeInput as request JSON and throws if decoding is attempted. uri is required and
 * always written. id and idFromResumeResource are optional, and each is checked separately.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ResumeInput

object ResumeInput_InputAdapter : Adapter<ResumeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResumeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResumeInput,
  ) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    if (value.id is Optional.Present) {
      writer.name("id")
      // StringAdapter.nullable() accepts a null string here: Present(null) writes null, and
      // Present("r1") writes "r1".
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.idFromResumeResource is Optional.Present) {
      writer.name("idFromResumeResource")
      // idFromResumeResource is an integer, so it is written as a JSON number, unlike the string
      // id above. Both may be sent together.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.idFromResumeResource)
    }
  }
}
