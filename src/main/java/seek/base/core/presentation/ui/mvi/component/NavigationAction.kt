package seek.base.core.presentation.ui.mvi.component

import androidx.navigation.NavController

/**
 * A one-off effect a view model sends to its screen; the host runs it against its NavController.
 */
interface NavigationAction {
    fun navigate(navController: NavController)
}
