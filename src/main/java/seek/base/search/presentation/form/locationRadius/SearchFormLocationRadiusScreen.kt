package seek.base.search.presentation.form.locationRadius

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.VerticalSlideNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

internal class SearchFormLocationRadiusScreen :
    MviScreen<MisspelledKeyword, SearchFormLocationRadiusEvent, SearchFormLocationRadiusEffect>() {

    companion object {
        /**
         * The ViewModel parses its arguments from this same route, so the route and the argument
         * type must stay in step.
         */
        val route =
            "searchFormLocationRadius".navigationRoute<SearchFormLocationRadiusRouteArgs>(
                navigationTransitionSet = VerticalSlideNavigationTransitionSet()
            )
    }

    override val routes: List<NavigationRoute<SearchFormLocationRadiusRouteArgs>> = listOf(route)

    /**
     * Sent as the screen name in screen tracking, so renaming it changes the name that is
     * reported.
     */
    override val screenTrackingName: String
        @Composable
        get() = "search_location_radius"

    @Composable
    override fun Render(state: MisspelledKeyword, emit: (SearchFormLocationRadiusEvent) -> Unit) {
        SearchFormLocationRadiusView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): SearchFormLocationRadiusViewModel = koinViewModel(scope = scope)
}
