package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import i0.d_2
import seek.base.graphql.data.type.SubmitApplicationInput

/**
 * Application submission input. jobId and correlationId are always written. The other ten fields
 * appear only when Present.
 */
public object SubmitApplicationInput_InputAdapter : Adapter<SubmitApplicationInput> {
  /**
   * Always throws IllegalStateException. This type is never decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitApplicationInput = error("Input type used in output position")

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitApplicationInput,
  ) {
    // No Present check here, so jobId and correlationId must be set on every value.
    writer.m0("jobId")
    Adapters.a.toJson(writer, customScalarAdapters, value.jobId)
    writer.m0("correlationId")
    Adapters.a.toJson(writer, customScalarAdapters, value.correlationId)
    if (value.personalDetails is Optional.Present) {
      writer.m0("personalDetails")
      Adapters.e(Adapters.b(Adapters.d(SubmitApplicationPersonalDetailsInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.personalDetails)
    }
    if (value.profilePrivacyLevel is Optional.Present) {
      writer.m0("profilePrivacyLevel")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.profilePrivacyLevel)
    }
    if (value.mostRecentRole is Optional.Present) {
      writer.m0("mostRecentRole")
      Adapters.e(Adapters.b(Adapters.d(MostRecentRoleInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.mostRecentRole)
    }
    if (value.questionnaireAnswers is Optional.Present) {
      writer.m0("questionnaireAnswers")
      // Each answer is encoded by QuestionnaireAnswerInput_InputAdapter, so that adapter's rules
      // apply per entry.
      Adapters.e(Adapters.b(Adapters.a(Adapters.d(QuestionnaireAnswerInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.questionnaireAnswers)
    }
    if (value.resume is Optional.Present) {
      writer.m0("resume")
      Adapters.e(Adapters.b(Adapters.d(ResumeInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.resume)
    }
    if (value.coverLetter is Optional.Present) {
      writer.m0("coverLetter")
      Adapters.e(Adapters.b(Adapters.d(CoverLetterInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.coverLetter)
    }
    if (value.selectionCriteria is Optional.Present) {
      writer.m0("selectionCriteria")
      Adapters.e(Adapters.b(Adapters.d(SelectionCriteriaInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.selectionCriteria)
    }
    // zone is optional here and goes through Adapters.m.
    // SubmitCareerFeedJobsRefinementInput_InputAdapter writes a required zone through Adapters.g
    // instead.
    if (value.zone is Optional.Present) {
      writer.m0("zone")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.zone)
    }
    if (value.referenceCheck is Optional.Present) {
      writer.m0("referenceCheck")
      Adapters.e(Adapters.b(Adapters.d(ReferenceCheckInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.referenceCheck)
    }
    if (value.priorityApply is Optional.Present) {
      writer.m0("priorityApply")
      Adapters.e(Adapters.b(Adapters.d(PriorityApplyInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.priorityApply)
    }
  }
}
