/*
 * Where the search results screen goes: back, or into a module through the rail card's navigation.
 */
package searchresult

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

sealed class SearchResultNavigationAction : NavigationAction {

    data object Back : SearchResultNavigationAction() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }

    /**
     * Hands off to the wrapped action, so a module opens as it does from a rail card.
     */
    data class OpenModule(val action: RailCardNavigationAction.OpenModule) : SearchResultNavigationAction() {
        override fun navigate(navController: NavController) = action.navigate(navController)
    }
}
