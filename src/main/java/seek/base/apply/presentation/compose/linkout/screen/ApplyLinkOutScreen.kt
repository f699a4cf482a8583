package seek.base.apply.presentation.compose.linkout.screen

import androidx.compose.runtime.Composable
import applylinkout.ApplyLinkOutDeferredAction
import applylinkout.ApplyLinkOutEvent
import applylinkout.ApplyLinkOutUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.compose.linkout.ApplyLinkOutRouteArgs
import seek.base.apply.presentation.compose.linkout.ApplyLinkOutViewModel
import seek.base.apply.presentation.compose.linkout.screen.views.ApplyLinkOutView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class ApplyLinkOutScreen : MviScreen<ApplyLinkOutUiState, ApplyLinkOutEvent, ApplyLinkOutDeferredAction>() {
    companion object {
        /**
         * Lives in the companion so callers can navigate to "applylinkout" with
         * ApplyLinkOutRouteArgs without a screen instance.
         */
        val route: NavigationRoute<ApplyLinkOutRouteArgs> = navigationRoute(
            "applylinkout",
            ApplyLinkOutRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }

    /**
     * Built once, so getRoutes returns the same single-entry list on every call.
     */
    private val routes = listOf(route)

    override fun getRoutes() = routes

    override val screenTrackingName: String
        @Composable
        get() {
            // Fixed tracking name. Changing it changes the name this screen is reported under.
            return "apply_linkout_displayed"
        }

    // Resolves the view model in the screen's own scope, not in the one passed in.
    @Composable
    override fun resolveViewModel(scope: Scope): ApplyLinkOutViewModel =
        koinViewModel<ApplyLinkOutViewModel>(
            scope = screenScope()
        )

    /**
     * All drawing is delegated to ApplyLinkOutView. User actions leave only through emit.
     */
    @Composable
    override fun Render(state: ApplyLinkOutUiState, emit: (ApplyLinkOutEvent) -> Unit) {
        ApplyLinkOutView(state, emit)
    }
}
