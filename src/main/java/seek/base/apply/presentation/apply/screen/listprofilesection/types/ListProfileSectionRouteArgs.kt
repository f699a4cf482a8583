/*
 * Carries the tracking context that is copied into each section's Data state and its display
 * tracking event.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection.types

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

internal data class ListProfileSectionRouteArgs(
    val trackingContext: TrackingContext
) : RouteArgs
