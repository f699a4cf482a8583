/*
 * Declares the SeekMax search landing destination as an MVI screen with a single navigation route.
 * Each frame's SearchLandingState and event callback go unchanged to SearchLandingView. The
 * SearchLandingViewModel that produces that state comes from Koin in the supplied scope. The
 * screen also reports a fixed tracking name.
 */
package seek.base.seekmax.presentation.search.landing.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingEvent
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingNavigationAction
import seek.base.seekmax.presentation.search.landing.screen.types.SearchLandingState

public class SearchLandingScreen() :
    MviScreen<SearchLandingState, SearchLandingEvent, SearchLandingNavigationAction>() {

    /**
     * Built from the companion's route, so every instance exposes the same one-element list.
     */
    override val routes: List<NavigationRoute<SearchLandingRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        /**
         * The getter is composable, as the override requires, but it always returns the same
         * literal.
         */
        @Composable
        get() = "seekmax search home"

    @Composable
    override fun Render(
        state: SearchLandingState,
        emit: (SearchLandingEvent) -> Unit,
    ): Unit = SearchLandingView(state, emit)

    @Composable
    override fun resolveViewModel(
        scope: Scope
    ): SearchLandingViewModel = koinViewModel<SearchLandingViewModel>(scope = scope)


    public companion object {

        // Keyed by "seek_max_search" with SearchLandingRouteArgs as its arguments and the default
        // transition set.
        val route: NavigationRoute<SearchLandingRouteArgs> =
            navigationRoute(
                "seek_max_search",
                SearchLandingRouteArgs::class,
                DefaultNavigationTransitionSet()
            )
    }
}
