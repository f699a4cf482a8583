/*
 * Defines the navigation screen for the TaltaTia list profile section: a route, a tracking name,
 * rendering and view model lookup. Render forwards state and the emit callback to the shared list
 * section view. resolveViewModel obtains a TaltaTiaListViewModel from Koin in the supplied scope
 * and caches it in the ViewModelStore of the current LocalViewModelStoreOwner.
 */
package app.profile.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import profile.ui.ListProfileSectionState
import profile.ui.ProfileEvent
import profile.ui.ProfileNavigation
import seek.base.apply.presentation.apply.screen.listprofilesection.TaltaTiaListViewModel
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionRouteArgs
import seek.base.apply.presentation.apply.screen.listprofilesection.views.ListProfileSectionView
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

internal class TaltaTiaListProfileSectionScreen :
    MviScreen<ListProfileSectionState, ProfileEvent, ProfileNavigation>() {

    companion object {
        /**
         * The route is held in the companion, so every instance shares one route object. Its name
         * string is the navigation identifier and is distinct from those of the other list section
         * screens.
         */
        val profileRoute = navigationRoute(
            name = "taltaTiaListProfileSection",
            argsClass = ListProfileSectionRouteArgs::class,
            transitionSet = DefaultNavigationTransitionSet(),
        )
    }

    override val routes: List<NavigationRoute<ListProfileSectionRouteArgs>> =
        listOf(profileRoute)

    override val screenTrackingName: String
        /**
         * A constant that stays the same for any state or route arguments.
         */
        @Composable get() = "profile_role_list"

    @Composable
    override fun Render(
        state: ListProfileSectionState,
        emit: (ProfileEvent) -> Unit,
    ) {
        // This screen keeps no state. Every user action is passed to the caller through emit.
        ListProfileSectionView(
            state = state,
            emit = emit,
        )
    }

    /**
     * The opt-in is needed because resolveViewModel carries the Koin internal API marker.
     */
    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): TaltaTiaListViewModel {
        // Throws IllegalStateException with this message if the composition provides no
        // ViewModelStoreOwner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The extras are derived from the owner. Since no key or qualifier is passed, the owner's
        // store keeps one TaltaTiaListViewModel and returns it again on recomposition. Definitions
        // are looked up in the scope passed in.
        val extras = defaultExtras(owner)
        // no key, qualifier or parameters
        return resolveViewModel(
            TaltaTiaListViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
    }
}
