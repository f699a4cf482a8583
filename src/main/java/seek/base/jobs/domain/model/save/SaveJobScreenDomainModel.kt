package seek.base.jobs.domain.model.save

/**
 * The screen a job is saved from; a search results save carries the result's serp tracking.
 */
sealed class SaveJobScreenDomainModel {
    data object JobDetails : SaveJobScreenDomainModel()

    data object LinkoutApply : SaveJobScreenDomainModel()

    data class Serp(val serpTracking: String?) : SaveJobScreenDomainModel()

    data object Recommendations : SaveJobScreenDomainModel()

    data object SavedJobs : SaveJobScreenDomainModel()
}
