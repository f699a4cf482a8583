/*
 * A navigation action that closes the current screen by navigating back; its string form is
 * "Close".
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

data object CloseNavigationAction : NavigationAction {
    override fun navigate(navController: NavController) {
        navController.navigateBack()
    }

    override fun toString() = "Close"
}
