/*
 * Carries the tracking context as the typed route argument for the profile visibility screen.
 */
package seek.base.profile.presentation.profilevisibility

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class ProfileVisibilityRouteArgs(
    val trackingContext: TrackingContext,
) : RouteArgs
