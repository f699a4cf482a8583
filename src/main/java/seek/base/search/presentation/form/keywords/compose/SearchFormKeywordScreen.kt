/*
 * Registers the keywords screen with the MVI host: one route carrying SearchFormKeywordRouteArgs
 * with no transition animation. It renders through SearchFormKeywordView and gets its view model
 * from Koin in the given scope.
 */
package seek.base.search.presentation.form.keywords.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class SearchFormKeywordScreen : MviScreen<SearchFormKeywordState, SearchFormKeywordIntent, SearchFormKeywordNavigationAction>() {

    companion object {
        /**
         * SearchFormKeywordViewModel reads its arguments back through this same route object.
         */
        val route: NavigationRoute<SearchFormKeywordRouteArgs> = navigationRoute(
            name = "searchFormKeyword",
            argsClass = SearchFormKeywordRouteArgs::class,
            transitionSet = NoneNavigationTransitionSet(),
        )
    }

    override val routes: List<NavigationRoute<SearchFormKeywordRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "search_keywords"

    @Composable
    override fun Render(state: SearchFormKeywordState, emit: (SearchFormKeywordIntent) -> Unit) =
        SearchFormKeywordView(state, emit)

    /**
     * Koin builds this view model from the keywords module's viewModelOf definition, which also
     * supplies the SavedStateHandle holding the route args.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): SearchFormKeywordViewModel = koinViewModel(scope = scope)
}
