/*
 * Defines the search-results screen: it supplies a fixed tracking name and one navigation route
 * that takes SearchResultRouteArgs and returns SearchResultMainResults. It gets its view model
 * from Koin and passes each state to SearchResultView.
 */
package seek.base.seekmax.presentation.search.result.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import searchresult.SearchResultAction
import searchresult.SearchResultNavigationAction
import searchresult.SearchResultState
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class SearchResultScreen : MviScreen<SearchResultState, SearchResultAction, SearchResultNavigationAction>() {
    /**
     * The getter is composable and returns the same label on every read.
     */
    override val screenTrackingName: String @Composable get() = "seekmax search results"

    /**
     * The companion is initialized when the class loads, so route is already set when an instance
     * builds this one-item list.
     */
    override val routes: List<NavigationRouteWithResults<SearchResultRouteArgs, SearchResultMainResults>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): SearchResultViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: SearchResultState, emit: (SearchResultAction) -> Unit) {
        SearchResultView(state, emit)
    }

    companion object {
        /**
         * Built once and shared by every instance and by any caller that navigates here.
         */
        val route: NavigationRouteWithResults<SearchResultRouteArgs, SearchResultMainResults> = NavigationResultRouteFactory.create(
            baseRoute = "seek_max_search_result",
            clazz = SearchResultRouteArgs::class,
            resultsClass = SearchResultMainResults::class,
            transitionSet = DefaultNavigationTransitionSet()
        )
    }
}
