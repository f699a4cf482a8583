/*
 * Defines the MVI screen for the lite share-consent details. It registers a single navigation
 * route that carries ProfileVisibilityRouteArgs and uses no transition animation. The screen gets
 * its view model from the Koin scope it is given and passes each state and the emit callback to
 * the details view.
 */
package seek.base.profile.presentation.profilevisibility.shareconsentlite.sharecosentdetails

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilevisibility.ProfileVisibilityRouteArgs

class ProfileVisibilityLiteConsentDetailsScreen :
    MviScreen<ProfileVisibilityLiteConsentDetailsState, ProfileVisibilityLiteConsentDetailsEvent, Any>() {

    companion object {
        private val route = navigationRoute(
            "profile-visibility-shareable-profile-lite",
            ProfileVisibilityRouteArgs::class,
            NoneNavigationTransitionSet()
        )

        /**
         * Returns the same route instance that routes lists, so callers navigate to exactly what
         * this screen registers.
         */
        fun getRoute() = route
    }

    override val routes = listOf(route)

    @Composable
    override fun Render(
        state: ProfileVisibilityLiteConsentDetailsState,
        emit: (ProfileVisibilityLiteConsentDetailsEvent) -> Unit
    ) {
        ProfileVisibilityShareLiteConsentDetailView(state, emit)
    }

    override val screenTrackingName: String
        /**
         * Screen views are reported under this fixed name.
         */
        @Composable get() = "profile_visibility_shared_profile_lite"

    @Composable
    override fun resolveViewModel(scope: Scope) =
        koinViewModel<ProfileVisibilityLiteConsentDetailsViewModel>(scope = scope)
}
