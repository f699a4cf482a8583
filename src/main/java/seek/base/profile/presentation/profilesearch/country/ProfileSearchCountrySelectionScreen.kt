/*
 * Wires the country picker into the MVI screen framework. It registers one navigation route that
 * takes ProfileSearchCountrySelectionRouteArgs and returns ProfileSearchCountrySelectionResults.
 * It obtains its view model from Koin within the given scope and draws every state with
 * ProfileSearchCountrySelectionView, passing emit so that taps become events.
 */
package seek.base.profile.presentation.profilesearch.country

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class ProfileSearchCountrySelectionScreen : MviScreen<ProfileSearchCountrySelectionUiState, ProfileSearchCountrySelectionEvent, ProfileSearchCountrySelectionEffect>() {

    override val routes = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): ProfileSearchCountrySelectionViewModel {
        return koinViewModel(scope = scope)
    }

    @Composable
    override fun Render(state: ProfileSearchCountrySelectionUiState, emit: (ProfileSearchCountrySelectionEvent) -> Unit) {
        ProfileSearchCountrySelectionView(state, emit)
    }

    override val screenTrackingName: String
        @Composable get() = "profile_search"

    companion object {
        /**
         * The view model reads its arguments through this same route object, so the route name and
         * argument types here must match what callers navigate with.
         */
        val route = navigationRoute<ProfileSearchCountrySelectionRouteArgs, ProfileSearchCountrySelectionResults>(
            "profileSearchCountrySelectionScreen",
            transitionSet = DefaultNavigationTransitionSet(),
        )
    }
}
