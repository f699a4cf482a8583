package seek.base.apply.domain.model

import seek.base.apply.domain.model.document.CandidateDetails
import seek.base.apply.domain.model.rolerequirement.RoleRequirements

/**
 * What a job's application asks for and what the candidate sent last time: whether selection
 * criteria are required, the last written cover letter, the employer's questions, the employer's
 * page to apply on instead (and why), the resume to offer first and the verifications asked for.
 */
data class JobApplicationDetails(
    val jobId: Int,
    val selectionCriteriaRequired: Boolean,
    val candidateDetails: CandidateDetails,
    val fallbackReason: FallbackReasonType?,
    val roleRequirements: RoleRequirements,
    val links: Links,
    val lastAppliedResumeIdPrefill: String?,
    val requiredVerifications: RequiredVerifications?,
)

/** The employer's own page to apply on. */
data class Links(val fallbackUrl: String)

/** Why the application goes to the employer's page instead (names as tracked). */
@Suppress("EnumEntryName")
enum class FallbackReasonType {
    unhandled_question_type,
}
