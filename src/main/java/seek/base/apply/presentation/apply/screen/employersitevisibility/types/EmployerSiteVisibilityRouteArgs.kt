/*
 * Carries the tracking context as navigation route arguments for the employer site visibility
 * screen.
 */
package seek.base.apply.presentation.apply.screen.employersitevisibility.types

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class EmployerSiteVisibilityRouteArgs(val trackingContext: TrackingContext) : RouteArgs
