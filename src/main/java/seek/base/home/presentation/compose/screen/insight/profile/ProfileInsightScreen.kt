/*
 * Plugs the profile insight feature into the MVI screen framework. It registers one route, renders
 * ProfileState through ProfileInsightView while forwarding user actions via emit, and resolves its
 * view model against the given Koin scope and the current ViewModelStoreOwner.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class ProfileInsightScreen : MviScreen<ProfileState, ProfileInsightAction, ProfileInsightNavigation>() {

    companion object {
        fun getDestination() = destination
        /**
         * This single destination is shared by routes and getDestination, so callers navigate to
         * exactly the route this screen registers.
         */
        private val destination = screenDestination("home-profile-insight", NoneNavigationTransitionSet())
    }

    override val routes: List<ScreenDestinationWithoutParams> = listOf(destination)

    override val screenTrackingName: String
        @Composable
        get() = "profile insights"

    @Composable
    override fun Render(state: ProfileState, emit: (ProfileInsightAction) -> Unit) {
        ProfileInsightView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: ComponentScope): ProfileInsightViewModel {
        // Fails fast with this message when the screen is composed outside any
        // ViewModelStoreOwner, because both the view model store and the default extras come from
        // that owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        return ViewModelHelper.resolveViewModel(
            ProfileInsightViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            defaultExtras(viewModelStoreOwner),
            null,
            scope,
            null
        )
    }

}
