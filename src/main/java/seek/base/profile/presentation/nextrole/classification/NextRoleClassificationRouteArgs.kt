/*
 * Route arguments that pass the current preferred classification and subclassification, by id and
 * description, plus a tracking context into the classification screen.
 */
package seek.base.profile.presentation.nextrole.classification

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class NextRoleClassificationRouteArgs(
    val preferredClassificationId: Int,
    val preferredClassificationDescription: String,
    val preferredSubClassificationId: Int,
    val preferredSubClassificationDescription: String,
    val trackingContext: TrackingContext
) : RouteArgs {
    companion object
}
