/*
 * Writes the fields of a JobLocationEntityInput as key/value pairs with no enclosing braces, so
 * callers wrap it in obj(), as JobInput_InputAdapter does. Reading is refused because the type is
 * only used as request input.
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
import seek.base.graphql.data.type.JobLocationEntityInput

object JobLocationEntityInput_InputAdapter : Adapter<JobLocationEntityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLocationEntityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobLocationEntityInput,
  ) {
    // When both fields are Absent nothing is written, so the nested location becomes {}. With
    // locationId = Present(12) alone, the output is {"locationId":12}.
    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.locationId)
    }
    if (value.fullLocation is Optional.Present) {
      writer.name("fullLocation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullLocation)
    }
  }
}
