/*
 * Navigation arguments for the select-references route, carrying only a tracking context.
 */
package seek.base.apply.presentation.apply.screen.references.types

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class SelectReferencesRouteArgs(
    val trackingContext: TrackingContext,
) : RouteArgs
