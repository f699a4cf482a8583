package seek.base.seekmax.presentation.screen.bottomnav.seekmax.types

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxScreen

sealed class SeekMaxNavigationAction : NavigationAction {

    /**
     * Opens [route] in place of the forwarding screen, so going back from it leaves the activity.
     */
    data class OpenScreen(val route: String) : SeekMaxNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(route) {
                popUpTo(SeekMaxScreen.routeHandler.route()) { inclusive = true }
            }
        }
    }
}
