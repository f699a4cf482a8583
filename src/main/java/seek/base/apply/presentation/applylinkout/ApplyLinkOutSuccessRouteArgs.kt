/*
 * Arguments for the link-out success route, carrying only the job id and tracking context.
 */
package seek.base.apply.presentation.applylinkout

import seek.base.core.presentation.tracking.TrackingContext
import navigation.template.RouteArgs

data class ApplyLinkOutSuccessRouteArgs(
    val jobId: String,
    val trackingContext: TrackingContext
) : RouteArgs
