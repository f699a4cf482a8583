/*
 * Writes a PostCompanyReviewInput into an already opened JSON object. details and job are required
 * nested objects, each written through its own adapter inside obj(). companyId, languageISO and
 * companyName are required strings. salary, the six rating sections and organisationId are emitted
 * only when their Optional is Present, so which keys appear depends on the caller, while required
 * keys keep their fixed relative order.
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
import seek.base.graphql.data.type.PostCompanyReviewInput

object PostCompanyReviewInput_InputAdapter : Adapter<PostCompanyReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCompanyReviewInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCompanyReviewInput
  ) {
    // details and job have no Optional check, so both are always written, each enclosed in braces
    // by obj().
    writer.name("details")
    ReviewDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.details)
    writer.name("job")
    JobInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.job)
    if (value.salary is Optional.Present) {
      writer.name("salary")
      SalaryInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.salary)
    }
    if (value.perksAndBenefits is Optional.Present) {
      writer.name("perksAndBenefits")
      // These ratings use RatingInput_InputAdapter, whereas the experiment input uses
      // RatingDescriptionInput_InputAdapter for fields with the same names.
      RatingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.perksAndBenefits)
    }
    if (value.careerOpportunity is Optional.Present) {
      writer.name("careerOpportunity")
      RatingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.careerOpportunity)
    }
    if (value.diversity is Optional.Present) {
      writer.name("diversity")
      RatingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.diversity)
    }
    if (value.executiveManagement is Optional.Present) {
      writer.name("executiveManagement")
      RatingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.executiveManagement)
    }
    if (value.workEnvironment is Optional.Present) {
      writer.name("workEnvironment")
      RatingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.workEnvironment)
    }
    if (value.workLifeBalance is Optional.Present) {
      writer.name("workLifeBalance")
      RatingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.workLifeBalance)
    }
    writer.name("companyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyId)
    // For example, Optional.Absent writes nothing, Optional.Present(null) writes "organisationId":
    // null, and Optional.Present("o1") writes "organisationId": "o1".
    if (value.organisationId is Optional.Present) {
      writer.name("organisationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organisationId)
    }
    writer.name("languageISO")
    StringAdapter.toJson(writer, customScalarAdapters, value.languageISO)
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
  }
}
