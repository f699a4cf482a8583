/*
 * Ties the classification picker into navigation: one route with a vertical slide, a tracking
 * name, the view that draws each state, and a view model resolved from Koin.
 */
package seek.base.search.presentation.form.classifications.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.VerticalSlideNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class SearchFormClassificationScreen :
    MviScreen<SearchFormClassificationState, SearchFormClassificationEvent, SearchFormClassificationNavigation>() {

    companion object {
        /**
         * The route is opened with SearchFormClassificationRouteArgs, which say which form opened
         * the picker. The screen slides in vertically.
         */
        val route: NavigationRoute<SearchFormClassificationRouteArgs> = navigationRoute(
            name = "searchFormClassification",
            argsClass = SearchFormClassificationRouteArgs::class,
            transitionSet = VerticalSlideNavigationTransitionSet(),
        )
    }

    override val routes: List<NavigationRoute<SearchFormClassificationRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "search_classifications"

    /**
     * Rendering is delegated whole to SearchFormClassificationView, which sends taps back through
     * emit.
     */
    @Composable
    override fun Render(state: SearchFormClassificationState, emit: (SearchFormClassificationEvent) -> Unit) =
        SearchFormClassificationView(state, emit)

    /**
     * The view model comes from the given Koin scope, where the picker's module registers it with
     * viewModelOf.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): SearchFormClassificationViewModel = koinViewModel(scope = scope)
}
