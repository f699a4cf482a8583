/*
 * Declares the SeekMax destination as an MVI screen. The companion object builds one navigation
 * route, and each instance exposes it as its only route. Rendering passes the current
 * SeekMaxViewState and the emit callback straight to SeekMaxView. The view model is fetched from
 * Koin within the scope the caller supplies.
 */
package seek.base.seekmax.presentation.screen.seekmax

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxRouteArgs
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxView
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxViewModel
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxNavigationAction
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewEvent
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewState

public class SeekMaxScreen : MviScreen<SeekMaxViewState, SeekMaxViewEvent, SeekMaxNavigationAction>() {
    /**
     * Overrides the inherited flag so this screen reports false for the bottom bar.
     */
    override val hasBottomBar: Boolean = false

    override val routes: List<NavigationRoute<SeekMaxRouteArgs>> = listOf(route)

    @Composable
    override fun Render(state: SeekMaxViewState, emit: (SeekMaxViewEvent) -> Unit) {
        SeekMaxView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): SeekMaxViewModel = koinViewModel<SeekMaxViewModel>(scope = scope)

    public companion object {
        // Held in the companion so callers can reach the route without an instance;
        // "seekmax_handler" is the route key and SeekMaxRouteArgs the argument type.
        val route: NavigationRoute<SeekMaxRouteArgs> =
            navigationRoute("seekmax_handler", SeekMaxRouteArgs::class, DefaultNavigationTransitionSet())
    }
}
