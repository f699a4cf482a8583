/*
 * Application submission input: jobId and correlationId are required, and every other field
 * defaults to Absent, so it is left out of the request unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) sends an explicit null, while Absent omits the field. The
 * questionnaireAnswers list may be null, but its entries may not, and zone is typed Any.
 */
public data class SubmitApplicationInput(
  public val jobId: String,
  public val correlationId: String,
  public val personalDetails: Optional<SubmitApplicationPersonalDetailsInput?> = Optional.Absent,
  public val profilePrivacyLevel: Optional<String?> = Optional.Absent,
  public val mostRecentRole: Optional<MostRecentRoleInput?> = Optional.Absent,
  public val questionnaireAnswers: Optional<List<QuestionnaireAnswerInput>?> = Optional.Absent,
  public val resume: Optional<ResumeInput?> = Optional.Absent,
  public val coverLetter: Optional<CoverLetterInput?> = Optional.Absent,
  public val selectionCriteria: Optional<SelectionCriteriaInput?> = Optional.Absent,
  public val zone: Optional<Any?> = Optional.Absent,
  public val referenceCheck: Optional<ReferenceCheckInput?> = Optional.Absent,
  public val priorityApply: Optional<PriorityApplyInput?> = Optional.Absent,
)
