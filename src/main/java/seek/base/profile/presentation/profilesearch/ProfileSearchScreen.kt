/*
 * Registers the profile search screen under a navigation route that carries
 * ProfileSearchRouteArgs. It draws the current SearchState through ProfileSearchView and gets its
 * view model from Koin in the given scope. Events the view emits go back to that view model, which
 * produces the state this screen draws.
 */
package seek.base.profile.presentation.profilesearch

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import app.profile.navigation.ProfileNavigation
import app.profile.navigation.ProfileSearchEvent
import app.profile.navigation.SearchState
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilesearch.views.ProfileSearchView

internal class ProfileSearchScreen : MviScreen<SearchState, ProfileSearchEvent, ProfileNavigation>() {

    override val screenTrackingName: String
        @Composable get() = "profile_search"

    override val routes = listOf(route)

    companion object {
        // The view model reads its arguments through this same route object, so the args class
        // declared here is the one it gets back.
        val route = navigationRoute(
            name = "profileSearch",
            argsClass = ProfileSearchRouteArgs::class,
            transitionSet = DefaultNavigationTransitionSet(),
        )
    }

    @Composable
    override fun Render(
        state: SearchState,
        emit: (ProfileSearchEvent) -> Unit,
    ) {
        ProfileSearchView(state = state, emit = emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): ProfileSearchViewModel = koinViewModel(scope = scope)
}
