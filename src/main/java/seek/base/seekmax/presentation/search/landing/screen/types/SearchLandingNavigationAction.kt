/*
 * Navigation effects of the search landing screen; each one carries out its own move on the
 * NavController it is given.
 */
package seek.base.seekmax.presentation.search.landing.screen.types

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.search.result.screen.SearchResultRouteArgs
import seek.base.seekmax.presentation.search.result.screen.SearchResultScreen

sealed class SearchLandingNavigationAction : NavigationAction {

    data object Back : SearchLandingNavigationAction() {
        /**
         * Back only pops, with no result handed to the previous screen.
         */
        override fun navigate(navController: NavController) = navController.navigateBack()
    }

    /**
     * Opens the results of the search described by [args].
     */
    data class OpenResults(val args: SearchResultRouteArgs) : SearchLandingNavigationAction() {
        override fun navigate(navController: NavController) {
            // Builds the results route from args and navigates to it, putting the results above
            // the landing screen so that back from the results returns to the search box.
            navController.navigate(SearchResultScreen.route.createRoute(args))
        }
    }
}
