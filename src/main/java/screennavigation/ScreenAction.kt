/*
 * Base for screen actions whose navigate hands off to asScreenAction(). By default
 * asScreenAction() returns the action itself, so an implementer can override it to pass navigation
 * to another action.
 */
package screennavigation

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction

interface ScreenAction : NavigationAction {

    fun asScreenAction(): ScreenAction {
        return this
    }

    // Delegates to the action returned by asScreenAction()
    override fun navigate(navController: NavController) {
        asScreenAction().navigate(navController)
    }
}
