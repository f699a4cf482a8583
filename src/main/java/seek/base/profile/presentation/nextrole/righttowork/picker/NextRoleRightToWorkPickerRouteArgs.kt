/*
 * Holds the arguments the picker screen is opened with.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.compose.runtime.internal.StabilityInferred
import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
data class NextRoleRightToWorkPickerRouteArgs(
    val rightToWorkId: String?,
    val countryCode: String,
    val countryName: String,
    val rightToWorkTypeId: String,
    val trackingContext: TrackingContext,
) : RouteArgs
