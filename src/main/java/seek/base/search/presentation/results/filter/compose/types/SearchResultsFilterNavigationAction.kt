/*
 * Turns each navigation request from the filter screen into a NavController call. The keyword and
 * location actions open an editor with the current text, and the radius action opens one with the
 * current radius. The keyword, location and classification requests also carry the
 * COMPOSE_SEARCH_FILTER origin. CloseSearchFilters steps back, and OpenSearchResults opens a new
 * results screen in place of the one already on the back stack.
 */
package seek.base.search.presentation.results.filter.compose.types

import androidx.navigation.NavController
import app.navigation2.navigateBack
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

sealed class SearchResultsFilterNavigationAction : NavigationAction {
    /**
     * Opens the location radius editor with the current radius; unlike the other editors, no
     * origin is passed in its route args.
     */
    data class OpenSearchFormLocationRadius(private val locationRadiusValue: Float) : SearchResultsFilterNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                SearchFormLocationRadiusScreen.route.createRoute(
                    SearchFormLocationRadiusRouteArgs(locationRadiusValue),
                )
            )
        }
    }

    /**
     * Opens the keyword editor prefilled with the current keyword text, tagged with the filter
     * origin.
     */
    data class OpenSearchFormKeyword(private val keywordInput: String) : SearchResultsFilterNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                SearchFormKeywordScreen.route.createRoute(
                    SearchFormKeywordRouteArgs(
                        keywordInput,
                        SearchFormFilterOrigin.COMPOSE_SEARCH_FILTER
                    ),
                )
            )
        }
    }

    /**
     * Opens the location editor prefilled with the current location text, tagged with the filter
     * origin.
     */
    data class OpenSearchFormLocation(private val locationInput: String) : SearchResultsFilterNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                SearchFormLocationScreen.route.createRoute(
                    SearchFormLocationRouteArgs(
                        locationInput,
                        SearchFormFilterOrigin.COMPOSE_SEARCH_FILTER
                    ),
                )
            )
        }
    }

    /**
     * Navigates back rather than opening a screen, leaving the filter screen for whatever is below
     * it on the back stack.
     */
    data object CloseSearchFilters : SearchResultsFilterNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    /**
     * Takes no current value, so the classification editor receives only the origin.
     */
    object OpenSearchFormClassification : SearchResultsFilterNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                SearchFormClassificationScreen.route.createRoute(
                    SearchFormClassificationRouteArgs(SearchFormFilterOrigin.COMPOSE_SEARCH_FILTER),
                )
            )
        }
    }

    /**
     * Always starts a Serp search with origin OTHERS and a default TrackingContext; no filter
     * values go into these route args.
     */
    data object OpenSearchResults : SearchResultsFilterNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                SearchResultsScreen.route.createRoute(
                    SearchResultRouteArgs(
                        SearchType.Serp,
                        SearchOrigin.OTHERS.originName,
                        TrackingContext()
                    ),
                )
            ) {
                // Replace the results screen already on the back stack
                popUpTo(SearchResultsScreen.route.route()) {
                    // Popping up to a destination also removes everything above it. For example,
                    // with the stack [Home, Results, Filter], this removes Results and Filter and
                    // then pushes the new Results, leaving [Home, Results]. Back from there then
                    // goes to Home, not to the filter screen.
                    inclusive = true
                }
            }
        }
    }
}
