/*
 * Serializes a RatingDescriptionInput, whose two fields are both optional, into key/value pairs
 * inside a JSON object the caller has already opened.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RatingDescriptionInput

object RatingDescriptionInput_InputAdapter : Adapter<RatingDescriptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingDescriptionInput {
    // Reading is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingDescriptionInput,
  ) {
    // Each key is written only for Optional.Present. With description = Present("Good") and rating
    // Absent, the output is just "description":"Good". With both fields Absent, nothing is written
    // and the object stays empty.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description as Optional.Present)
    }
    if (value.rating is Optional.Present) {
      writer.name("rating")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.rating as Optional.Present)
    }
  }
}
