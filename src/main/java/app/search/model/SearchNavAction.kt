/*
 * Turns each search navigation request into a destination. Every action builds its screen's route,
 * adds route arguments where that screen takes them, and hands the route to
 * NavController.navigate. Three actions open the results screen and differ only in search type,
 * origin name and tracking context. The keyword, location and classification pickers are tagged
 * with SEARCH_FORM as their filter origin, while the radius picker gets only the current value.
 */
package app.search.model

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.domain.model.SearchFormFilterOrigin
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.classifications.compose.SearchFormClassificationRouteArgs
import seek.base.search.presentation.form.classifications.compose.SearchFormClassificationScreen
import seek.base.search.presentation.form.keywords.compose.SearchFormKeywordRouteArgs
import seek.base.search.presentation.form.keywords.compose.SearchFormKeywordScreen
import seek.base.search.presentation.form.locationRadius.SearchFormLocationRadiusRouteArgs
import seek.base.search.presentation.form.locationRadius.SearchFormLocationRadiusScreen
import seek.base.search.presentation.form.locations.compose.SearchFormLocationRouteArgs
import seek.base.search.presentation.form.locations.compose.SearchFormLocationScreen
import seek.base.search.presentation.results.compose.SearchResultRouteArgs
import seek.base.search.presentation.results.compose.SearchResultsScreen
import seek.base.search.presentation.savedSearches.compose.SavedSearchesScreen

public sealed class SearchNavAction : NavigationAction {
    /**
     * Reopens the most recent search with the Recent type, the last-search home origin and a
     * fresh, empty TrackingContext.
     */
    public data object OpenLastSearchResults : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val searchInputDestination = SearchResultsScreen.route
                .createRoute(
                    SearchResultRouteArgs(
                        searchType = SearchType.Recent,
                        searchOrigin = SearchOrigin.SEARCH_RESULTS_HOME_LAST_SEARCH.originName,
                        trackingContext = TrackingContext()
                    )
                )
            navController.navigate(searchInputDestination)
        }
    }

    /**
     * Works like the last-search action, but uses the Saved type and the saved-search home origin.
     */
    public data object OpenSavedSearchResults : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val searchInputDestination = SearchResultsScreen.route
                .createRoute(
                    SearchResultRouteArgs(
                        searchType = SearchType.Saved,
                        searchOrigin = SearchOrigin.SEARCH_RESULTS_HOME_SAVED_SEARCH.originName,
                        trackingContext = TrackingContext()
                    )
                )
            navController.navigate(searchInputDestination)
        }
    }

    /**
     * A null trackingContext falls back to a new TrackingContext, so the route always receives
     * one.
     */
    public data class OpenSearchResults(val trackingContext: TrackingContext?) : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val searchInputDestination = SearchResultsScreen.route
                .createRoute(
                    SearchResultRouteArgs(
                        searchType = SearchType.Standard,
                        searchOrigin = SearchOrigin.SEARCH_RESULTS_STANDARD.originName,
                        trackingContext = trackingContext ?: TrackingContext()
                    )
                )
            navController.navigate(searchInputDestination)
        }
    }

    /**
     * Needs no route arguments. It is declared as a plain object, so unlike the data objects it
     * keeps the default toString.
     */
    public object OpenSavedSearches : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val destination = SavedSearchesScreen.route.createRoute()
            navController.navigate(destination)
        }
    }

    /**
     * Opens the classification picker with SEARCH_FORM as its filter origin and no other argument.
     */
    public object OpenSearchFormClassifications : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val destination = SearchFormClassificationScreen.route
                .createRoute(SearchFormClassificationRouteArgs(SearchFormFilterOrigin.SEARCH_FORM))
            navController.navigate(destination)
        }
    }

    /**
     * Puts the current keyword text into the route together with the SEARCH_FORM origin.
     */
    public data class OpenSearchFormKeyword(val keywordInput: String) : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val searchInputDestination = SearchFormKeywordScreen.route.createRoute(SearchFormKeywordRouteArgs(keywordInput, SearchFormFilterOrigin.SEARCH_FORM))
            navController.navigate(searchInputDestination)
        }
    }

    /**
     * Puts the current location text into the route together with the SEARCH_FORM origin, in the
     * same way as the keyword action.
     */
    public data class OpenSearchFormLocation(val locationInput: String) : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val searchInputDestination = SearchFormLocationScreen.route.createRoute(SearchFormLocationRouteArgs(locationInput, SearchFormFilterOrigin.SEARCH_FORM))
            navController.navigate(searchInputDestination)
        }
    }

    /**
     * Carries the radius as a Float. Unlike the other form pickers, this route is given no filter
     * origin.
     */
    public data class OpenSearchFormLocationRadius(val locationRadiusValue: Float) : SearchNavAction() {
        override fun navigate(navController: NavController) {
            val destination = SearchFormLocationRadiusScreen.route.createRoute(SearchFormLocationRadiusRouteArgs(locationRadiusValue))
            navController.navigate(destination)
        }
    }
}
