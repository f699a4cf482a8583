package seek.base.apply.presentation.apply.screen.rolerequirements

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The job whose employer questions the screen shows, and the tracking context it passes on.
 */
data class RoleRequirementsRouteArgs(
    val jobId: String,
    val trackingContext: TrackingContext,
) : RouteArgs
