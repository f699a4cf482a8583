/*
 * Carries the job id, priority-apply state and tracking context that the apply-success view model
 * reads from the saved state when it is created.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import navigation.template.RouteArgs
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.core.presentation.tracking.TrackingContext

internal data class ApplySuccessRouteArgs(
    val jobId: String,
    val priorityApplyState: PriorityApplyState,
    val trackingContext: TrackingContext
) : RouteArgs
