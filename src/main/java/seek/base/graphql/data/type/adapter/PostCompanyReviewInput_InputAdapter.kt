package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import i0.d_2
import seek.base.graphql.data.type.PostCompanyReviewInput

/**
 * details, job, companyId, languageISO and companyName are always written. salary, organisationId
 * and the six rating fields are written only when Present.
 */
object PostCompanyReviewInput_InputAdapter : Adapter<PostCompanyReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCompanyReviewInput {
    // This is an input-only type, so parsing it from a response always throws.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCompanyReviewInput
  ) {
    writer.m0("details")
    // details and job are required nested inputs, so they are written unconditionally through
    // their own adapters.
    Adapters.d(ReviewDetailsInput_InputAdapter).toJson(writer, customScalarAdapters, value.details)
    writer.m0("job")
    Adapters.d(JobInput_InputAdapter).toJson(writer, customScalarAdapters, value.job)
    if (value.salary is Optional.Present) {
      writer.m0("salary")
      Adapters.e(Adapters.b(Adapters.d(SalaryInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.salary)
    }
    if (value.perksAndBenefits is Optional.Present) {
      writer.m0("perksAndBenefits")
      // Ratings here use RatingInput_InputAdapter, not the RatingDescriptionInput_InputAdapter
      // used by the experiment input. Keep the two distinct when editing.
      Adapters.e(Adapters.b(Adapters.d(RatingInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.perksAndBenefits)
    }
    if (value.careerOpportunity is Optional.Present) {
      writer.m0("careerOpportunity")
      Adapters.e(Adapters.b(Adapters.d(RatingInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.careerOpportunity)
    }
    if (value.diversity is Optional.Present) {
      writer.m0("diversity")
      Adapters.e(Adapters.b(Adapters.d(RatingInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.diversity)
    }
    if (value.executiveManagement is Optional.Present) {
      writer.m0("executiveManagement")
      Adapters.e(Adapters.b(Adapters.d(RatingInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.executiveManagement)
    }
    if (value.workEnvironment is Optional.Present) {
      writer.m0("workEnvironment")
      Adapters.e(Adapters.b(Adapters.d(RatingInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.workEnvironment)
    }
    if (value.workLifeBalance is Optional.Present) {
      writer.m0("workLifeBalance")
      Adapters.e(Adapters.b(Adapters.d(RatingInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.workLifeBalance)
    }
    // Here companyId is required and always written, unlike the experiment input, where it is
    // Optional.
    writer.m0("companyId")
    Adapters.a.toJson(writer, customScalarAdapters, value.companyId)
    if (value.organisationId is Optional.Present) {
      writer.m0("organisationId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.organisationId)
    }
    writer.m0("languageISO")
    Adapters.a.toJson(writer, customScalarAdapters, value.languageISO)
    writer.m0("companyName")
    Adapters.a.toJson(writer, customScalarAdapters, value.companyName)
  }
}
