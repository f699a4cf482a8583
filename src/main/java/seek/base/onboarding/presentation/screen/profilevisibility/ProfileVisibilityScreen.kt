/*
 * Defines the profile visibility onboarding screen on an MVI base. It registers a single handler
 * route with no transition animation, and renders by passing the state and event callback straight
 * to ProfileVisibilityView. It gets its view model through Koin, from the ViewModelStoreOwner in
 * the current composition.
 */
package seek.base.onboarding.presentation.screen.profilevisibility

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import org.koin.core.scope.Scope as ComponentScope
import onboarding.profilevisibility.NavigationAction
import onboarding.profilevisibility.ProfileVisibilityEvent
import onboarding.profilevisibility.ProfileVisibilityState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

internal class ProfileVisibilityScreen : MviScreen<
    ProfileVisibilityState,
    ProfileVisibilityEvent,
    NavigationAction
>() {

    companion object {
        val routeHandler = navigationRoute<ProfileVisibilityRouteArgs>(
            name = "onboarding_profilevisibility_handler",
            transitionSet = NoneNavigationTransitionSet()
        )
    }

    // Nothing shown here changes this flag, so hasUnsavedChanges returns false unless other code
    // sets it.
    private var hasChanges: Boolean = false
    fun hasUnsavedChanges(): Boolean {
        return hasChanges
    }

    // Built once per screen instance. routes returns this same list on every read.
    private val navigationRoutes: List<NavigationRoute<*>> = listOf(
        routeHandler,
    )

    override val routes: List<NavigationRoute<*>>
        get() = navigationRoutes

    @Composable
    override fun Render(
        state: ProfileVisibilityState,
        emit: (ProfileVisibilityEvent) -> Unit,
    ) {
        ProfileVisibilityView(
            state = state,
            emit = emit,
        )
    }

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): ProfileVisibilityViewModel {
        // Both the view model store and the creation extras come from this owner. Without one, the
        // code throws an IllegalStateException and does not build a view model outside any store.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val extras: CreationExtras = defaultExtras(owner)
        // The view model is resolved into the owner's ViewModelStore, and its dependencies come
        // from the component scope passed in. Later recompositions under the same owner can
        // therefore get the stored instance back.
        val model: ViewModel = resolveViewModel(
            ProfileVisibilityViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
        // The cast assumes Koin returned a ProfileVisibilityViewModel; if it returned any other
        // ViewModel, this throws ClassCastException.
        return model as ProfileVisibilityViewModel
    }
}
