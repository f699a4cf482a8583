/*
 * Carries the profile slug and tracking context handed to the public profile route.
 */
package seek.base.profile.presentation.publicprofile

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class PublicProfileRouteArgs(
    val slug: String,
    val trackingContext: TrackingContext,
) : RouteArgs
