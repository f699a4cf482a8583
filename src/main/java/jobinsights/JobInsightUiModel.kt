package jobinsights

/**
 * One insight the older page tells of the job: how many applied, and what the candidate applied
 * with.
 */
sealed class JobInsightUiModel {
    data class Applicants(val count: Int) : JobInsightUiModel()

    data class AppliedWithResume(val resume: String) : JobInsightUiModel()

    data class AppliedWithCoverLetter(val coverLetter: String) : JobInsightUiModel()
}
