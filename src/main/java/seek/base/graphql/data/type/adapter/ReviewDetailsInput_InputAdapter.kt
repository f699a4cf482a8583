/*
 * Serializes a ReviewDetailsInput into the fields of a GraphQL input object and refuses to read
 * one, because the type is only sent and never parsed. toJson writes only names and values, so the
 * caller must already have opened the enclosing JSON object and must close it afterwards.
 * overallRating is written every time, while each other field is written only when it is
 * Optional.Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ReviewDetailsInput

object ReviewDetailsInput_InputAdapter : Adapter<ReviewDetailsInput> {
  /**
   * Input objects are never parsed from responses, so any call here fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewDetailsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewDetailsInput) {
    writer.name("overallRating")
    IntAdapter.toJson(writer, customScalarAdapters, value.overallRating)

    // An Absent field is left out entirely, while Present(null) still writes the key with a JSON
    // null, so the server sees the two cases differently.
    if (value.overallExperience is Optional.Present) {
      writer.name("overallExperience")
      // present() unwraps the Optional before the nullable string adapter writes the inner value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.overallExperience)
    }

    if (value.pros is Optional.Present) {
      writer.name("pros")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pros)
    }

    if (value.cons is Optional.Present) {
      writer.name("cons")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cons)
    }

    if (value.overallExperienceDetails is Optional.Present) {
      writer.name("overallExperienceDetails")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.overallExperienceDetails)
    }

    if (value.isCompanyRecommended is Optional.Present) {
      writer.name("isCompanyRecommended")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isCompanyRecommended)
    }
  }
}
