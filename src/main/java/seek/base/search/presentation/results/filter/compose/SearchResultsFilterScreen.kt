/*
 * Defines the search-results filter screen as an MviScreen. The view model, resolved from the Koin
 * scope passed in, supplies SearchPageState and receives FilterEvent values, and its navigation
 * requests are SearchResultsFilterNavigationAction values. Render only passes that state and the
 * emit callback to SearchResultsFilterView. A single route, built in the companion, ties the
 * screen to its argument type, its result type and a vertical slide transition.
 */
package seek.base.search.presentation.results.filter.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import search.filter.FilterEvent
import search.filter.SearchPageState
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.VerticalNoPopSlideNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterNavigationAction
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterNavigationResults
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterRouteArgs

class SearchResultsFilterScreen: MviScreen<SearchPageState, FilterEvent, SearchResultsFilterNavigationAction>() {
    @Composable
    override fun Render(
        state: SearchPageState,
        emit: (event: FilterEvent) -> Unit
    ) {
        SearchResultsFilterView(
            state = state,
            emit = emit
        )
    }

    companion object {
        /**
         * Shared route that registers SearchResultsFilterRouteArgs as the arguments this screen is
         * opened with and SearchResultsFilterNavigationResults as its result type.
         */
        internal val route = NavigationResultRouteFactory.create(
            "search-filter-screen",
            SearchResultsFilterRouteArgs::class,
            SearchResultsFilterNavigationResults::class,
            VerticalNoPopSlideNavigationTransitionSet()
        )
    }

    /**
     * The companion route is this screen's only route.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable
        get() = "search_results_filter_form"

    @Composable
    override fun resolveViewModel(scope: Scope): SearchResultsFilterViewModel {
        // Koin builds SearchResultsFilterViewModel inside the scope the caller passes, so its
        // dependencies come from that scope.
        return koinViewModel(scope = scope)
    }
}
