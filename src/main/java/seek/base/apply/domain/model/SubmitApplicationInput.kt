/*
 * Carries inputs to submit one job application: job id, priority apply state and three untyped
 * maps.
 */
package seek.base.apply.domain.model

import seek.base.apply.domain.model.priority.PriorityApplyState

data class SubmitApplicationInput(
    val jobId: Int,
    val priorityApplyState: PriorityApplyState,
    val trackingData: Map<String, Any>,
    val solMetadata: Map<String, Any>,
    val solClientData: Map<String, Any>
)
