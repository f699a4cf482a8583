package seek.base.jobs.presentation.compose.jobcard.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.jobs.domain.model.JobType

/**
 * A search result was tapped; sent with the job's ad product so premium taps can be told apart.
 */
class SearchResultsJobTappedEventCapture(
    jobId: Int,
    jobType: JobType,
) : SegmentEvent() {
    override val eventName = "search_results_job_tapped"
    override val data = mapOf(
        "job_id" to jobId,
        "job_type" to jobType.name,
    )
}
