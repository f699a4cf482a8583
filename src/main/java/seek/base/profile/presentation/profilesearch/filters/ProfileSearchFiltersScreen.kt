/*
 * Registers the profile search filters screen with the MVI framework: one route that takes
 * ProfileSearchRouteArgs and returns ProfileSearchFiltersNavigationResults, a tracking name, and a
 * view model from Koin. Render hands the current state and an emit callback to
 * ProfileSearchFiltersView, so user actions flow back out as ProfileSearchFiltersAction events.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilesearch.ProfileSearchRouteArgs

internal class ProfileSearchFiltersScreen : MviScreen<ProfileSearchFiltersUiState, ProfileSearchFiltersAction, Any>() {

    companion object {
        /**
         * Built once in the companion, so getRoute() and routes always hand out the same
         * route instance.
         */
        private val profileSearchRoute = navigationRoute<ProfileSearchRouteArgs, ProfileSearchFiltersNavigationResults>(
            name = "profileSearchFilters",
            transitionSet = DefaultNavigationTransitionSet()
        )

        fun getRoute(): NavigationRouteWithResults<ProfileSearchRouteArgs, ProfileSearchFiltersNavigationResults> {
            return profileSearchRoute
        }
    }

    /**
     * Wraps the companion's route, so routes holds exactly one entry, the same instance getRoute()
     * returns.
     */
    private val routeList = listOf(profileSearchRoute)

    override val routes: List<NavigationRouteWithResults<ProfileSearchRouteArgs, ProfileSearchFiltersNavigationResults>>
        get() = routeList

    override val screenTrackingName: String
        /**
         * A fixed name read during composition; it does not change with state.
         */
        @Composable get() = "profile search"

    @Composable
    override fun Render(state: ProfileSearchFiltersUiState, emit: (ProfileSearchFiltersAction) -> Unit) {
        ProfileSearchFiltersView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): ProfileSearchFiltersViewModel = koinViewModel(scope = scope)
}
