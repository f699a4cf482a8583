/*
 * Shows a read-only page for a verified right to work. Its route args, the right's id and the
 * country name, are also its whole state: the view model copies them out of the SavedStateHandle
 * into a state flow that never changes. The page shows the country name as its title and inside a
 * message. Its only event is the toolbar navigation action, which emits Unit, and the view model
 * answers every event by navigating with CloseScreen.
 */
package seek.base.profile.presentation.nextrole.righttowork.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import screennavigation.CloseScreen
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The verified right to work's id and its country's name.
 */
data class NextRoleRightToWorkVerifiedRouteArgs(val rightToWorkId: String, val countryName: String) : RouteArgs

/**
 * A verified right to work: it is shown, not edited; back closes it.
 */
class NextRoleRightToWorkVerifiedRoute : MviScreen<NextRoleRightToWorkVerifiedRouteArgs, Unit, CloseScreen>() {

    /**
     * Only this route is registered for the screen.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_next_role_right_to_work_verified"

    /**
     * Koin supplies the view model, which needs only the SavedStateHandle.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): NextRoleRightToWorkVerifiedViewModel = koinViewModel(scope = scope)

    /**
     * The state type is the route args themselves, so what is drawn is whatever the caller
     * navigated with.
     */
    @Composable
    override fun Render(state: NextRoleRightToWorkVerifiedRouteArgs, emit: (Unit) -> Unit) {
        // The country name doubles as the title; the toolbar action is the only source of events.
        SeekScaffold(title = state.countryName, navigationAction = navigationAction { emit(Unit) }) {
            // The country name is also put into the message string as its format argument.
            Text(
                stringResource(R.string.profile_next_role_right_to_work_verified_message, state.countryName),
                Typographies.TextStandardRegular,
                modifier = Modifier.padding(BraidSpacings.medium),
            )
        }
    }

    /**
     * Shared by the screen and view model, so both read the same args type from the same route
     * name.
     */
    companion object {
        /**
         * This route's name uses underscores, unlike the camelCase locations route; navigation
         * must use this exact string.
         */
        val route: NavigationRoute<NextRoleRightToWorkVerifiedRouteArgs> =
            navigationRoute<NextRoleRightToWorkVerifiedRouteArgs>("profile_next_role_right_to_work_verified", DefaultNavigationTransitionSet())
    }
}

/**
 * Has no dependencies besides the SavedStateHandle that carries the route args.
 */
class NextRoleRightToWorkVerifiedViewModel(savedStateHandle: SavedStateHandle) :
    MviViewModel<NextRoleRightToWorkVerifiedRouteArgs, Unit, CloseScreen>() {
    /**
     * Set once from the args and never updated.
     */
    override val state = MutableStateFlow(NextRoleRightToWorkVerifiedRoute.route.getArgs(savedStateHandle))

    /**
     * Unit is the only event, so any event closes the screen.
     */
    override fun handleEvent(event: Unit) = navigate(CloseScreen)
}
