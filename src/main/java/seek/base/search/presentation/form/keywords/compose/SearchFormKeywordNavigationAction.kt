/*
 * Defines the navigation steps that the keyword search form can take, each a NavigationAction that
 * applies itself to a NavController. The two close actions build a SearchFormKeywordResult, hand
 * it back through setPreviousResult keyed by that class, then navigate back, so the calling screen
 * receives the typed or selected keyword. The third action opens the search results screen instead
 * and returns nothing.
 */
package seek.base.search.presentation.form.keywords.compose

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.compose.types.SearchFormKeywordResult
import seek.base.search.presentation.results.compose.SearchResultRouteArgs
import seek.base.search.presentation.results.compose.SearchResultsScreen
import seek.base.core.presentation.tracking.TrackingContext

sealed class SearchFormKeywordNavigationAction : NavigationAction {
    data class CloseWithComposeEnterText(
        private val text: String,
    ) : SearchFormKeywordNavigationAction() {
        override fun navigate(navController: NavController) {
            // Typed text has no autocomplete data, so both autocomplete fields are null.
            val result =
                SearchFormKeywordResult(
                    text = text,
                    responseAutocompleteSelected = null,
                    responseAutocompleteRequestToken = null
                )
            // The result is stored before popping, while the screen that should receive it is
            // still the previous back stack entry.
            navController.setPreviousResult(result, SearchFormKeywordResult::class)
            navController.navigateBack()
        }
    }

    data class CloseWithComposeSelectedSuggestion(
        private val text: String,
        private val responseAutocompleteSelected: String?,
        private val responseAutocompleteRequestToken: String?
    ) : SearchFormKeywordNavigationAction() {
        override fun navigate(navController: NavController) {
            // The selected text and both autocomplete values pass through unchanged, and either
            // autocomplete value may be null.
            val result =
                SearchFormKeywordResult(
                    text = text,
                    responseAutocompleteSelected = responseAutocompleteSelected,
                    responseAutocompleteRequestToken = responseAutocompleteRequestToken
                )
            navController.setPreviousResult(result, SearchFormKeywordResult::class)
            navController.navigateBack()
        }
    }

    data object OpenComposeSearchResults : SearchFormKeywordNavigationAction() {
        override fun navigate(navController: NavController) {
            // The route always uses the Suggestions search type, the standard results origin name
            // and a newly built TrackingContext.
            navController.navigate(
                route = SearchResultsScreen.route.createRoute(
                    SearchResultRouteArgs(
                        searchType = SearchType.Suggestions,
                        searchOrigin = SearchOrigin.SEARCH_RESULTS_STANDARD.originName,
                        trackingContext = TrackingContext(),
                    ),
                ),
            ) {
                // Pops any existing results screen, and everything above it, before the new one is
                // pushed, so the stack holds only one results screen; for example, [Home, Results,
                // Keyword] becomes [Home, Results(new)].
                popUpTo(
                    route = SearchResultsScreen.route.route(),
                ) {
                    inclusive = true
                }
            }
        }
    }
}
