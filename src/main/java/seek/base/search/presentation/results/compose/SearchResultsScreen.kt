/*
 * Defines the search results screen on an MVI screen base with one registered navigation route.
 * Its view model is resolved through Koin within the given scope, and the state is drawn by
 * SearchResultsView, which gets the emit function as its event sink.
 */
package seek.base.search.presentation.results.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import app.jobs.card.SearchEvent
import app.jobs.card.SearchNavigation
import app.jobs.card.SearchResultsState
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.search.presentation.results.compose.view.SearchResultsView

class SearchResultsScreen : MviScreen<SearchResultsState, SearchEvent, SearchNavigation>() {

    override val routes: List<NavigationRoute<SearchResultRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "search_results"

    @Composable
    override fun resolveViewModel(scope: Scope): SearchResultsViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(
        state: SearchResultsState,
        emit: (SearchEvent) -> Unit,
    ) {
        // Back presses are captured and sent as a BackPressed event, so the view model decides
        // what back does instead of the default navigation.
        BackHandler { emit(SearchEvent.BackPressed) }
        SearchResultsView(
            uiState = state,
            eventSink = emit,
        )
    }

    companion object {
        /**
         * The instance's routes list reads this companion value, so the screen registers this one
         * route.
         */
        val route = navigationRoute<SearchResultRouteArgs>(
            name = "search-results-screen",
            transitionSet = SearchResultsNavigationTransitionSet(),
        )
    }
}
