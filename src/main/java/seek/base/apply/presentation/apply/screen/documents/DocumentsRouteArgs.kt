package seek.base.apply.presentation.apply.screen.documents

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Route arguments of the documents step: the job applied for and the tracking context.
 */
data class DocumentsRouteArgs(
    val jobId: String,
    val trackingContext: TrackingContext,
) : RouteArgs
