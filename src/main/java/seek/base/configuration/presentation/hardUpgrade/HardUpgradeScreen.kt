/*
 * Runs the hard upgrade screen. The view model copies the title and message from the route
 * arguments into a fixed Page state and turns the view's events into navigation. The store event
 * navigates at once. The website event first resolves the website endpoint on the IO dispatcher
 * and then navigates with its URL. The displayed event does nothing here.
 */
package seek.base.configuration.presentation.hardUpgrade

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.scope.Scope
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel

internal class HardUpgradeScreen : MviScreen<HardUpgradeState.Page, HardUpgradeEvent, HardUpgradeNavigation>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: HardUpgradeState.Page, emit: (HardUpgradeEvent) -> Unit) = HadUpgradeView(state, emit)

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<HardUpgradeState.Page, HardUpgradeEvent, HardUpgradeNavigation> {
        // GetEndpoint is resolved from the Koin scope with scope.get(). The arguments are read
        // back from saved state under the route defined below.
        return viewModel { HardUpgradeViewModel(route.getArgs(createSavedStateHandle()), scope.get()) }
    }

    companion object {
        /**
         * The route is named "hardupgrade" and has no transition animation; HardUpgradeMviActivity
         * stores its extras under this same object.
         */
        val route = NavigationRoute("hardupgrade", HardUpgradeRouteArgs::class, NoneNavigationTransitionSet())
    }
}

internal class HardUpgradeViewModel(
    args: HardUpgradeRouteArgs,
    private val getEndpoint: GetEndpoint,
) : MviViewModel<HardUpgradeState.Page, HardUpgradeEvent, HardUpgradeNavigation>() {

    override val state: StateFlow<HardUpgradeState.Page> = MutableStateFlow(HardUpgradeState.Page(args.title, args.message))

    override fun handleEvent(event: HardUpgradeEvent) {
        when (event) {
            HardUpgradeEvent.GoToPlaystore -> navigate(HardUpgradeNavigation.OpenPlaystore)
            HardUpgradeEvent.GoToWebsite -> viewModelScope.launch {
                // The endpoint lookup runs off the main thread, and navigate runs after it on
                // viewModelScope's dispatcher. If the view model is cleared first, the coroutine
                // is cancelled and no navigation happens.
                val url = withContext(Dispatchers.IO) { getEndpoint(WebsiteEndpoints.endpoint).toString() }
                navigate(HardUpgradeNavigation.OpenWebsite(url))
            }
            // The event is accepted but causes no state change or navigation.
            HardUpgradeEvent.HardUpgradeDisplayed -> Unit
        }
    }
}
