package seek.base.apply.domain.model

import seek.base.recommendations.domain.model.SimilarJobsRequest

/**
 * What the apply success page loads for the job just applied for: similar jobs and the
 * priority apply state.
 */
data class ApplySuccessRequest(
    val similarJobsRequest: SimilarJobsRequest,
    val priorityApplyRequest: PriorityApplyRequest,
)
