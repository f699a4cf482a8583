/*
 * Serializes a PostCompanyReviewExperiment2Input into the fields of an already opened JSON object.
 * companyName and zone are always written. Every other field is an Optional and is emitted only
 * when Present, with nullable() turning a present null into JSON null. Rating sections go through
 * RatingDescriptionInput_InputAdapter, while salary and role go through their own adapters; each
 * is wrapped by obj() so that the nested value gets its own braces. Deserializing throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.PostCompanyReviewExperiment2Input

object PostCompanyReviewExperiment2Input_InputAdapter : Adapter<PostCompanyReviewExperiment2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCompanyReviewExperiment2Input {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCompanyReviewExperiment2Input
  ) {
    // An Absent reviewId leaves the key out entirely. Optional.Present(null) produces "reviewId":
    // null, and Optional.Present("r1") produces "reviewId": "r1".
    if (value.reviewId is Optional.Present) {
      writer.name("reviewId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reviewId)
    }
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    if (value.companyId is Optional.Present) {
      writer.name("companyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyId)
    }
    if (value.organisationId is Optional.Present) {
      writer.name("organisationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organisationId)
    }
    // zone is handed to AnyAdapter, which writes whatever JSON shape the value has, such as a map,
    // list, string, number, boolean or null, instead of a fixed scalar type.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    if (value.overall is Optional.Present) {
      writer.name("overall")
      // The wrappers act from the outside in. present() unwraps the Optional, which the
      // surrounding check has confirmed is Present. nullable() then writes JSON null for a null
      // inner value, and obj() otherwise opens and closes the nested object.
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.overall)
    }
    if (value.workLifeBalance is Optional.Present) {
      writer.name("workLifeBalance")
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.workLifeBalance)
    }
    if (value.perksAndBenefits is Optional.Present) {
      writer.name("perksAndBenefits")
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.perksAndBenefits)
    }
    if (value.salary is Optional.Present) {
      writer.name("salary")
      SalaryInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.salary)
    }
    if (value.careerOpportunity is Optional.Present) {
      writer.name("careerOpportunity")
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.careerOpportunity)
    }
    if (value.executiveManagement is Optional.Present) {
      writer.name("executiveManagement")
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.executiveManagement)
    }
    if (value.diversity is Optional.Present) {
      writer.name("diversity")
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.diversity)
    }
    if (value.workEnvironment is Optional.Present) {
      writer.name("workEnvironment")
      RatingDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.workEnvironment)
    }
    // role is written last, so if it is present it appears after all the rating sections.
    if (value.role is Optional.Present) {
      writer.name("role")
      RoleInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.role)
    }
  }
}
