/*
 * Plugs the profile search sheet into the MVI screen framework. A Koin-resolved view model
 * supplies ProfileSearchSheetUiState. Render draws that state with ProfileSearchSheetView and
 * passes the view's events back through emit. The view model answers with ProfileSearchSheetAction
 * navigation steps.
 */
package seek.base.profile.presentation.profilesearch.bottomsheet

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.tracking.TrackingContextOnlyRouteArgs

internal class ProfileSearchSheetScreen : MviScreen<ProfileSearchSheetUiState, ProfileSearchSheetEvent, ProfileSearchSheetAction>() {

    /**
     * The screen registers only the companion route, so it is reachable only under
     * "profileSearchSheet" with tracking-context arguments.
     */
    override val routes: List<NavigationRoute<TrackingContextOnlyRouteArgs>> =
        listOf(
            route
        )

    @Composable
    override fun resolveViewModel(scope: Scope) = koinViewModel<ProfileSearchSheetViewModel>(scope = scope)

    @Composable
    override fun Render(state: ProfileSearchSheetUiState, emit: (ProfileSearchSheetEvent) -> Unit) {
        ProfileSearchSheetView(state, emit)
    }

    override val screenTrackingName: String
        /**
         * The getter is composable but always returns the same tracking name.
         */
        @Composable get() = "profile_search"

    companion object {
        private val route: NavigationRoute<TrackingContextOnlyRouteArgs> = navigationRoute(
            "profileSearchSheet",
            TrackingContextOnlyRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }
}
