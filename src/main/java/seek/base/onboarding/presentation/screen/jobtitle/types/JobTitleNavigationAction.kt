/*
 * Navigation actions for the job title screen: OpenScreen goes to a route and replaces the current
 * screen in the back stack.
 */
package seek.base.onboarding.presentation.screen.jobtitle.types

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal sealed class JobTitleNavigationAction : NavigationAction {
    data class OpenScreen(private val route: String) : JobTitleNavigationAction() {
        override fun navigate(navController: NavController) {
            // With no current route, return@navigate leaves only this builder, so navigation still
            // occurs without popping.
            navController.navigate(route) {
                // Remove the current screen from the back stack, if there is one
                popUpTo(navController.currentBackStackEntry?.destination?.route ?: return@navigate) { inclusive = true }
            }
        }
    }
}
