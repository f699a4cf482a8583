package seek.base.recommendations.domain.model

import seek.base.jobs.domain.model.JobListingDomainModel
import seek.base.jobs.domain.model.JobSnippetDomainModel

/**
 * Jobs like a given one. [id] identifies the recommendation request for tracking.
 */
data class SimilarJobs(
    val id: String?,
    val jobs: List<JobListingDomainModel>,
    val solMetadata: Map<String, Any>?,
)

data class SimilarJobsJobListingDomainModel(
    override val jobSnippet: JobSnippetDomainModel,
    override val solMetaData: Map<String, Any>,
) : JobListingDomainModel

/**
 * Asks for at most [maxItems] jobs similar to [jobId].
 */
data class SimilarJobsRequest(
    val jobId: String,
    val maxItems: Int,
    val source: AttributionSource,
)
