/*
 * Defines the navigation effects that the classification screen can emit. CloseScreen leaves the
 * screen by navigating back on the given NavController.
 */
package seek.base.profile.presentation.nextrole.classification

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class NextRoleClassificationEffect : NavigationAction {
    data object CloseScreen : NextRoleClassificationEffect() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
