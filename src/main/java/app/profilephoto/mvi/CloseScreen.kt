/*
 * Stateless navigation action, as a single object, that leaves the current screen through the
 * navigateBack extension on the given NavController.
 */
package app.profilephoto.mvi

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Closes the current screen by navigating back.
 */
internal data object CloseScreen : NavigationAction {
    override fun navigate(navController: NavController) {
        navController.navigateBack()
    }
}
