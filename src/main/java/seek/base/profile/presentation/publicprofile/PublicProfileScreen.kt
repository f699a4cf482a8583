/*
 * Registers the public profile screen under the "publicProfile" route and connects it to its view
 * model. The companion's route destination is listed in routes and is also what
 * PublicProfileViewModel uses to read its arguments. resolveViewModel gets the view model from
 * Koin in the given scope, and Render passes the current PageState and the emit callback straight
 * to PublicProfileView.
 */
package seek.base.profile.presentation.publicprofile

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import app.profile.credentials.PageState
import app.profile.credentials.VerifiedIdentitySheetAction
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.profile.presentation.publicprofile.views.PublicProfileView

class PublicProfileScreen : MviScreen<PageState, VerifiedIdentitySheetAction, Any>() {

    companion object {
        /**
         * Lives in the companion so the screen and the view model share one destination, typed by
         * PublicProfileRouteArgs.
         */
        val routeDestination: NavigationRoute<PublicProfileRouteArgs> = navigationRoute(
            "publicProfile",
            PublicProfileRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }

    override val routes: List<NavigationRoute<PublicProfileRouteArgs>> = listOf(routeDestination)

    override val screenTrackingName: String
        @Composable get() = "public_profile"

    @Composable
    override fun resolveViewModel(scope: Scope): PublicProfileViewModel {
        // The scope passed in decides where Koin resolves the view model and its dependencies.
        return koinViewModel(scope = scope)
    }

    @Composable
    override fun Render(
        state: PageState,
        emit: (VerifiedIdentitySheetAction) -> Unit
    ) {
        PublicProfileView(state, emit)
    }
}
