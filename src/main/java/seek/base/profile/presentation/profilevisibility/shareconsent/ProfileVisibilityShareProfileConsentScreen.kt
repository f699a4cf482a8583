/*
 * Shows the profile-visibility share-consent screen as an MVI screen: it registers one navigation
 * route taking ProfileVisibilityRouteArgs with no transition animation, gets its view model from
 * Koin, and draws each ShareConsentState with ProfileVisibilityShareConsentView, which sends user
 * actions back through emit.
 */
package seek.base.profile.presentation.profilevisibility.shareconsent

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.profilevisibility.ProfileVisibilityRouteArgs

class ProfileVisibilityShareProfileConsentScreen : MviScreen<ShareConsentState, ShareConsentEvent, Any>() {

	companion object {
		/**
		 * The route is built once in the companion, so getRoute() and routes return the same
		 * instance for navigation and registration.
		 */
		private val route = navigationRoute(
			"profileVisibilityShareProfileConsent",
			ProfileVisibilityRouteArgs::class,
			NoneNavigationTransitionSet()
		)

		public fun getRoute(): NavigationRoute<ProfileVisibilityRouteArgs> = route
	}

	override val routes: List<NavigationRoute<ProfileVisibilityRouteArgs>> = listOf(route)

	override val screenTrackingName: String
		@Composable get() = "profile_visibility_shared_profile_consent"

	@Composable
	override fun Render(state: ShareConsentState, emit: (ShareConsentEvent) -> Unit) {
		ProfileVisibilityShareConsentView(state, emit)
	}

	@Composable
	override fun resolveViewModel(scope: Scope): ProfileVisibilityShareProfileConsentViewModel {
		// The view model is looked up in the Koin scope passed in by the caller, not a global one.
		return koinViewModel<ProfileVisibilityShareProfileConsentViewModel>(scope = scope)
	}
}
