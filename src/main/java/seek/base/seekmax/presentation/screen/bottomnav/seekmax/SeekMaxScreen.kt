/*
 * Defines the SeekMax handler screen: a route named "seekmax_handler" typed with SeekMaxRouteArgs,
 * a view that only shows loading, and a SeekMaxViewModel resolved through Koin. The companion
 * routeHandler is shared by SeekMaxActivity, for its start route and bundle building, and by
 * SeekMaxViewModel, for reading args. Changing its name or argument class therefore affects all
 * three.
 */
package seek.base.seekmax.presentation.screen.bottomnav.seekmax

import androidx.compose.runtime.Composable

import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope

import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxNavigationAction
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewEvent
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewState

class SeekMaxScreen : MviScreen<SeekMaxViewState, SeekMaxViewEvent, SeekMaxNavigationAction>() {

    /**
     * There is no bottom bar, because the screen only shows loading before moving on to another
     * screen.
     */
    override val hasBottomBar: Boolean = false

    /**
     * The screen answers only to its own handler route.
     */
    override val routes: List<NavigationRoute<SeekMaxRouteArgs>> = listOf(routeHandler)

    @Composable
    override fun Render(state: SeekMaxViewState, emit: (SeekMaxViewEvent) -> Unit) {
        // The view ignores both state and emit, so no event ever reaches the view model.
        SeekMaxView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): SeekMaxViewModel {
        return koinViewModel(scope = scope)
    }

    companion object RouteHandlerAccess {
        /**
         * It is held in the companion so the activity, screen and view model all use this one
         * instance.
         */
        val routeHandler: NavigationRoute<SeekMaxRouteArgs> = navigationRoute(
            "seekmax_handler",
            SeekMaxRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }
}
