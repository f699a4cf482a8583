/*
 * Defines the auth flow's navigation screen. It resolves its view model from the Koin scope, using
 * the composition's view model store. It then renders the state through SeekAuthView and passes
 * user events back through emit. Back presses are swallowed while the screen is shown.
 */
package seek.base.auth.presentation.common.seekauth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import authcontract.ViewModelEffect
import authcontract.ViewModelEvent
import authcontract.ViewModelState
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras

class SeekAuthScreen : MviScreen<ViewModelState, ViewModelEvent, ViewModelEffect>() {

    override val routes = listOf(route)
    /**
     * Render negates this, so with false the back handler is enabled and its empty body consumes
     * every back press.
     */
    val backEnabled: Boolean = false

    @Composable
    override fun resolveViewModel(scope: ComponentScope): SeekAuthViewModel {
        // Fails fast when composed outside a view model store owner, since both the store and the
        // default extras come from it.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        return ViewModelHelper.resolveViewModel(
            SeekAuthViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }

    @Composable
    override fun Render(
        state: ViewModelState,
        emit: (ViewModelEvent) -> Unit
    ) {
        // Back is held while the request runs, so the screen only closes when the request ends.
        BackHandler(enabled = !backEnabled) {}
        SeekAuthView(viewState = state, emit = emit)
    }

    companion object {
        fun route() = route

        /**
         * Built once in the companion, so routes and route() share the same instance.
         */
        private val route = navigationRoute<SeekAuthRouteArgs>(
            name = "seek_auth_activity",
            transitionSet = DefaultNavigationTransitionSet()
        )
    }
}
