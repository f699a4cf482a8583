package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.ReviewDetailsInput

/**
 * Writes only key-value pairs and never opens or closes an object, so the caller must wrap them.
 */
object ReviewDetailsInput_InputAdapter : Adapter<ReviewDetailsInput> {
  /**
   * Input types are never read from a response, so calling this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewDetailsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: RadiusOptionSelection, customScalarAdapters: CustomScalarAdapters, value: ReviewDetailsInput) {
    // overallRating is written unconditionally, so its key always appears in the output.
    writer.name("overallRating")
    Adapters.b.toJson(writer, customScalarAdapters, value.overallRating)

    // An Absent field leaves its key out entirely; a Present one always writes the key, whatever
    // it holds.
    if (value.overallExperience is Optional.Present) {
      writer.name("overallExperience")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.overallExperience)
    }

    if (value.pros is Optional.Present) {
      writer.name("pros")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.pros)
    }

    if (value.cons is Optional.Present) {
      writer.name("cons")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.cons)
    }

    if (value.overallExperienceDetails is Optional.Present) {
      writer.name("overallExperienceDetails")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.overallExperienceDetails)
    }

    if (value.isCompanyRecommended is Optional.Present) {
      writer.name("isCompanyRecommended")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.isCompanyRecommended)
    }
  }
}
