/*
 * Holds the job id and tracking context that navigation hands to the role-requirements editing
 * screen.
 */
package seek.base.apply.presentation.apply.screen.editrolerequirements.types

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class EditRoleRequirementsRouteArgs(
    val jobId: String,
    val trackingContext: TrackingContext
) : RouteArgs
