/*
 * Navigation actions the screen can request; Close pops back by calling navigateBack on the
 * supplied NavController.
 */
package app.presentation.state

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

public sealed class NavEvent : NavigationAction {
    public data object Close : NavEvent() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
