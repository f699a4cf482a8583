/*
 * Connects one MVI screen to navigation: it exposes a single route, gets its view model from the
 * Koin scope it is given, and draws each state with ProfileShareConsentLiteView. The emit callback
 * is passed through unchanged, so the view's events reach the view model.
 */
package seek.base.profile.presentation.profilevisibility.shareconsentlite.createconsent

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilevisibility.ProfileVisibilityRouteArgs

class ProfileShareConsentLiteScreen :
    MviScreen<ProfileShareConsentLiteState, ProfileShareConsentLiteEvent, Any>() {

    companion object {
        /**
         * The route sits in the companion so it can be reached without a screen instance, and
         * routes below lists this same object. It uses the route key with
         * ProfileVisibilityRouteArgs as its argument type and plays no transition animation.
         */
        val route: NavigationRoute<ProfileVisibilityRouteArgs> = navigationRoute(
            "profile-visibility-shareable-profile-lite-consent",
            ProfileVisibilityRouteArgs::class,
            NoneNavigationTransitionSet()
        )
    }

    override val routes = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_visibility_shared_profile_lite_consent"

    /**
     * Koin resolves the view model from the scope passed in.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): ProfileShareConsentLiteViewModel =
        koinViewModel(scope = scope)

    @Composable
    override fun Render(
        state: ProfileShareConsentLiteState,
        emit: (ProfileShareConsentLiteEvent) -> Unit
    ) {
        ProfileShareConsentLiteView(state, emit)
    }
}
