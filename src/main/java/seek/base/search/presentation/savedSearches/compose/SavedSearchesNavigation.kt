/*
 * Defines the saved searches screen's navigation actions, each of which performs its own
 * navigation on the NavController it is given. The results route built here carries no search
 * params: only the Saved search type, the saved search origin's name and a fresh TrackingContext.
 * That is why the shared search params must hold the saved search before this action runs.
 */
package seek.base.search.presentation.savedSearches.compose

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.results.compose.SearchResultRouteArgs
import seek.base.search.presentation.results.compose.SearchResultsScreen

sealed class SavedSearchesNavigation : NavigationAction {
    /**
     * The saved search's params wait in the shared search params; the results run them as a saved
     * search.
     */
    data object OpenSavedSearchResults : SavedSearchesNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                SearchResultsScreen.route.createRoute(
                    SearchResultRouteArgs(
                        searchType = SearchType.Saved,
                        searchOrigin = SearchOrigin.SEARCH_RESULTS_SAVED_SEARCH.originName,
                        trackingContext = TrackingContext(),
                    ),
                ),
            )
        }
    }

    data object Back : SavedSearchesNavigation() {
        /**
         * Leaves the saved searches screen through the shared navigateBack extension.
         */
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
