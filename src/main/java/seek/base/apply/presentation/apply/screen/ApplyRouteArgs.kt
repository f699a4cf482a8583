/*
 * Carries the job id and tracking context passed along the apply navigation route.
 */
package seek.base.apply.presentation.apply.screen

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

internal data class ApplyRouteArgs(
    val jobId: String,
    val trackingContext: TrackingContext,
) : RouteArgs
