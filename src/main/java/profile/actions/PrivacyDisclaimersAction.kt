/*
 * Navigation action that opens the privacy disclaimers details screen, passing on the FlowOrigin
 * it was built with. The caller supplies a NavController, and navigate performs the route change.
 */
package profile.actions

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.resumes.privacydisclaimers.details.PrivacyDisclaimersDetailsDestination
import seek.base.profileshared.presentation.resumes.privacydisclaimers.details.PrivacyDisclaimersDetailsRouteArgs

sealed class PrivacyDisclaimersAction: NavigationAction {
    data class OpenPrivacyDisclaimersDetails(val flowOrigin: FlowOrigin) : PrivacyDisclaimersAction() {
        override fun navigate(navController: NavController) {
            // Wraps flowOrigin in route args so that createRoute can encode it into the route the
            // NavController then navigates to.
            val directions = PrivacyDisclaimersDetailsRouteArgs(flowOrigin)
            navController.navigate(PrivacyDisclaimersDetailsDestination.Companion.instance().createRoute(directions))
        }
    }
}
