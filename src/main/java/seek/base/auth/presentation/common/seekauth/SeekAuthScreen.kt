package seek.base.auth.presentation.common.seekauth

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import authmvi.SeekAuthViewEffect
import authmvi.SeekAuthViewEvent
import authmvi.SeekAuthViewState
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class SeekAuthScreen : MviScreen<SeekAuthViewState, SeekAuthViewEvent, SeekAuthViewEffect>() {

    /**
     * Built from the private companion route, so this list and getRoute() always give the same
     * route.
     */
    override val routes = listOf(route)
    override val backEnabled: Boolean = false

    @Composable
    override fun resolveViewModel(scope: ComponentScope): SeekAuthViewModel {
        // Fails fast with IllegalStateException when no ViewModelStoreOwner is provided, instead
        // of resolving the view model without a store.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        // Resolves against the owner's ViewModelStore and creation extras, passing the component
        // scope through.
        return ViewModelHelper.resolveViewModel(
            SeekAuthViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        ) as SeekAuthViewModel
    }

    @Composable
    override fun Render(
        state: SeekAuthViewState,
        emit: (SeekAuthViewEvent) -> Unit
    ) {
        SeekAuthView(viewState = state, emit = emit)
    }

    companion object {
        /**
         * The route is private, so this is the only way other code can get it.
         */
        fun getRoute() = route

        private val route = navigationRoute<SeekAuthRouteArgs>(
            name = "seek_auth_activity",
            transitionSet = DefaultNavigationTransitionSet()
        )
    }
}
