package seek.base.profile.presentation.personaldetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

/**
 * How the personal details screen is opened; the profile's own screen takes the default.
 */
@Parcelize
class PersonalDetailsConfiguration : Parcelable

data class PersonalDetailsRouteArgs(
    val configuration: PersonalDetailsConfiguration,
    val trackingContext: TrackingContext,
) : RouteArgs
