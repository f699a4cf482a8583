/*
 * Registers the public profile visibility screen for navigation and draws it from view-model
 * state. Render takes state wrapped in ContentState plus an emit callback, and passes both
 * unchanged to ProfileVisibilityView. The view model comes from Koin in the given scope.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import androidx.compose.runtime.Composable
import contentstate.ContentState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilevisibility.ProfileVisibilityRouteArgs

class ProfileVisibilityScreen :
    MviScreen<ContentState<ProfileVisibilityPageUiState>, ProfileVisibilityIntent, Any>() {

    companion object {
        /**
         * Shared route with a fixed name, typed to ProfileVisibilityRouteArgs and using
         * NoneNavigationTransitionSet; routes exposes only this one entry.
         */
        val route: NavigationRoute<ProfileVisibilityRouteArgs> = navigationRoute(
            "profile_visibility_screen_public",
            ProfileVisibilityRouteArgs::class,
            NoneNavigationTransitionSet()
        )
    }

    override val routes: List<NavigationRoute<ProfileVisibilityRouteArgs>> =
        listOf(route)

    /**
     * Fixed tracking name, separate from the route name above.
     */
    override val screenTrackingName: String
        @Composable get() = "profile_visibility_employer_site"

    @Composable
    override fun Render(
        state: ContentState<ProfileVisibilityPageUiState>,
        emit: (ProfileVisibilityIntent) -> Unit
    ) {
        ProfileVisibilityView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): ProfileVisibilityViewModel {
        // Resolved in the passed Koin scope, so that scope's definitions supply the view model.
        return koinViewModel<ProfileVisibilityViewModel>(scope = scope)
    }
}
