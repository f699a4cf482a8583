/*
 * Hosts the profile visibility screen on the MVI activity base and binds it to that screen's
 * route. Callers build the launch Bundle through the companion helper, which wraps the tracking
 * context in route arguments.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.profile.presentation.profilevisibility.ProfileVisibilityRouteArgs

class ProfileVisibilityActivity : MviActivity() {
    override val navigationRoute: NavigationRoute<ProfileVisibilityRouteArgs> = ProfileVisibilityScreen.route

    /**
     * Exactly one screen is registered, and it matches the route declared above.
     */
    override val screens: Set<ProfileVisibilityScreen> = setOf(ProfileVisibilityScreen())

    companion object {
        fun buildArguments(
            trackingContext: TrackingContext,
        ): Bundle {
            val args =
                ProfileVisibilityRouteArgs(
                    trackingContext = trackingContext,
                )

            return Bundle().also {
                // Uses the same route object as navigationRoute, so the arguments are written in
                // that route's format.
                ProfileVisibilityScreen.route.putArgs(args, it)
            }
        }
    }
}
