package seek.base.jobs.presentation.compose.detail

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The job a job detail screen shows, with the tracking context of the screen that opened it.
 */
data class JobDetailRouteArgs(val jobId: Int, val trackingContext: TrackingContext) : RouteArgs
