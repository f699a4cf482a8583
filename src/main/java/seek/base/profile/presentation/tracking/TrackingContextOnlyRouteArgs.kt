/*
 * Navigation route arguments that carry only a tracking context to the destination screen.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
data class TrackingContextOnlyRouteArgs(
    val trackingContext: TrackingContext,
) : RouteArgs
