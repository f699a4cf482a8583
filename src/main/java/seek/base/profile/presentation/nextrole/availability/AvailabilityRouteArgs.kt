/*
 * Typed navigation arguments for the availability screen, carrying only the tracking context.
 */
package seek.base.profile.presentation.nextrole.availability

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class AvailabilityRouteArgs(val trackingContext: TrackingContext) : RouteArgs
