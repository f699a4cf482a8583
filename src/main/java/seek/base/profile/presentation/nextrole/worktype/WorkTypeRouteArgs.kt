/*
 * Holds the tracking context as the route arguments that WorkTypeActivity packs into its launch
 * Bundle.
 */
package seek.base.profile.presentation.nextrole.worktype

import androidx.compose.runtime.internal.StabilityInferred
import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
data class WorkTypeRouteArgs(
    val trackingContext: TrackingContext
) : RouteArgs
