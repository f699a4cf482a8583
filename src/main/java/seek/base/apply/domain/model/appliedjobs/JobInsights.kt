package seek.base.apply.domain.model.appliedjobs

/**
 * What an application's page tells about the job's other applicants.
 */
sealed class JobInsights {
    data class ApplicantCount(val count: Int) : JobInsights()

    data class ApplicantsWithCoverLetterPercentage(val percentage: Int) : JobInsights()

    data class ApplicantsWithResumePercentage(val percentage: Int) : JobInsights()
}
