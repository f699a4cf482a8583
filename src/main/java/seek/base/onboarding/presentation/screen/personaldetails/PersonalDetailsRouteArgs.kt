/*
 * Parcelable route arguments for personal details, carrying a nullable route string.
 */
package seek.base.onboarding.presentation.screen.personaldetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.template.RouteArgs

@Parcelize
data class PersonalDetailsRouteArgs(val route: String?) : Parcelable, RouteArgs
