/*
 * The picker is registered as an MVI screen over ContentState-wrapped page state, with its own
 * events and navigation actions. The companion route ties the route string to its argument and
 * result classes and a default transition, and routes exposes that single route. Render hands the
 * state and the emit callback to the view. resolveViewModel fetches the view model from Koin using
 * the ViewModelStoreOwner of the current composition.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import contentstate.ContentState
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope as ComponentScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class NextRoleRightToWorkPickerScreen :
    MviScreen<
            ContentState<NextRoleRightToWorkPickerPageState>,
            NextRoleRightToWorkPickerEvent,
            NextRoleRightToWorkPickerAction,
            >() {

    companion object {
        val route: NavigationRouteWithResults<NextRoleRightToWorkPickerRouteArgs, NextRoleRightToWorkPickerResults> =
            navigationRoute(
                "profile_next_role_right_to_work_picker",
                NextRoleRightToWorkPickerRouteArgs::class,
                NextRoleRightToWorkPickerResults::class,
                DefaultNavigationTransitionSet(),
            )
    }

    override val routes = listOf(route)

    override val screenTrackingName: String
        /**
         * The screen is tracked under the same string as the route name.
         */
        @Composable
        get() = "profile_next_role_right_to_work_picker"

    @Composable
    override fun Render(state: ContentState<NextRoleRightToWorkPickerPageState>, emit: (NextRoleRightToWorkPickerEvent) -> Unit) {
        NextRoleRightToWorkPickerView(state = state, emit = emit)
    }

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): NextRoleRightToWorkPickerViewModel {
        // If the composition provides no owner, this throws IllegalStateException with the message
        // below before Koin is consulted.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(viewModelStoreOwner)
        // The view model is kept in the owner's store, so recompositions with the same owner get
        // the same instance. The nulls leave the key, qualifier and parameters unset, and the
        // scope is the Koin scope passed in.
        return resolveViewModel(
            NextRoleRightToWorkPickerViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
    }
}
