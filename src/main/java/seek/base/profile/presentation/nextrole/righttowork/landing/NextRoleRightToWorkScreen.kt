/*
 * Binds the right-to-work landing screen into the MVI framework: it registers one route whose
 * arguments hold only a tracking context, gets NextRoleRightToWorkViewModel from Koin in the given
 * scope, and renders each RightToWorkState through NextRoleRightToWorkView with the emit callback
 * that sends events back.
 */
package seek.base.profile.presentation.nextrole.righttowork.landing

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.tracking.TrackingContextOnlyRouteArgs

class NextRoleRightToWorkScreen : MviScreen<RightToWorkState, NextRoleRightToWorkEvent, NextRoleRightToWorkNavigation>() {
    companion object {
        /**
         * Other screens navigate here by this route, passing only a TrackingContext.
         */
        val route = navigationRoute<TrackingContextOnlyRouteArgs>(
            name = "profile_next_role_right_to_work",
            transitionSet = DefaultNavigationTransitionSet()
        )
    }

    override val screenTrackingName: String
        @Composable
        get() = "profile_next_role_right_to_work_edit"

    override val routes: List<NavigationRoute<TrackingContextOnlyRouteArgs>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): NextRoleRightToWorkViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: RightToWorkState, emit: (NextRoleRightToWorkEvent) -> Unit) {
        NextRoleRightToWorkView(state, emit)
    }
}
