/*
 * Holds the arguments for the references list route; as a data class, two instances with equal
 * fields compare equal.
 */
package seek.base.profile.presentation.references.list

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

data class ReferencesListRouteArgs(
    val referenceCheckId: String,
    val flowOrigin: FlowOrigin,
    val trackingContext: TrackingContext
) : RouteArgs
