/*
 * Builds the JSON body of an application submission, and throws on reading. jobId and
 * correlationId are required strings written on every call. Ten optional fields follow, and each
 * is emitted only when it is Optional.Present. Nested inputs are delegated to their own adapters
 * through obj(), which opens the nested JSON object. This adapter writes into an object its caller
 * has already begun, so the caller must open that object before calling toJson.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SubmitApplicationInput

public object SubmitApplicationInput_InputAdapter : Adapter<SubmitApplicationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitApplicationInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitApplicationInput,
  ) {
    writer.name("jobId")
    // The required keys come first and have no Optional check, so they appear in every serialized
    // submission, ahead of any optional key.
    StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    // If personalDetails is Absent, the key is left out of the request. Present(null) instead
    // writes an explicit "personalDetails": null through nullable().
    if (value.personalDetails is Optional.Present) {
      writer.name("personalDetails")
      SubmitApplicationPersonalDetailsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.personalDetails)
    }
    if (value.profilePrivacyLevel is Optional.Present) {
      writer.name("profilePrivacyLevel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.profilePrivacyLevel)
    }
    if (value.mostRecentRole is Optional.Present) {
      writer.name("mostRecentRole")
      MostRecentRoleInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.mostRecentRole)
    }
    if (value.questionnaireAnswers is Optional.Present) {
      writer.name("questionnaireAnswers")
      // Unlike the object fields around it, the list itself may be null but its elements may not.
      // Present(listOf(a, b)) writes [{...}, {...}], and Present(null) writes null.
      QuestionnaireAnswerInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.questionnaireAnswers)
    }
    if (value.resume is Optional.Present) {
      writer.name("resume")
      ResumeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.resume)
    }
    if (value.coverLetter is Optional.Present) {
      writer.name("coverLetter")
      CoverLetterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.coverLetter)
    }
    if (value.selectionCriteria is Optional.Present) {
      writer.name("selectionCriteria")
      SelectionCriteriaInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.selectionCriteria)
    }
    // zone is optional here and goes through NullableAnyAdapter.
    // SubmitCareerFeedJobsRefinementInput_InputAdapter writes a required zone through AnyAdapter
    // instead.
    if (value.zone is Optional.Present) {
      writer.name("zone")
      // Writes the untyped zone value as JSON, and writes Present(null) as null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zone)
    }
    if (value.referenceCheck is Optional.Present) {
      writer.name("referenceCheck")
      ReferenceCheckInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referenceCheck)
    }
    // Like every optional field here, priorityApply leaves no key in the output when it is Absent.
    if (value.priorityApply is Optional.Present) {
      writer.name("priorityApply")
      PriorityApplyInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.priorityApply)
    }
  }
}
