/*
 * Declares the module-contents screen on the shared MVI screen base. ModuleViewModel is resolved
 * from Koin in the given scope and provides ModuleDetailUiState. Render passes that state with the
 * emit callback to ModuleView, and ScreenAction values flow back through emit. Its one route takes
 * ModuleRouteArgs and declares no results class.
 */
package seek.base.seekmax.presentation.module.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.module.screen.types.ModuleNavigationAction
import moduledetail.ModuleDetailUiState
import ui.action.ScreenAction

internal class ModuleScreen : MviScreen<ModuleDetailUiState, ScreenAction, ModuleNavigationAction>() {
    override val screenTrackingName: String
        @Composable
        get() = "seekmax module"

    override val routes: List<NavigationRoute<ModuleRouteArgs>> = listOf(route)

    @Composable
    override fun Render(
        state: ModuleDetailUiState,
        emit: (ScreenAction) -> Unit
    ) {
        ModuleView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): ModuleViewModel {
        return koinViewModel(scope = scope)
    }

    companion object {
        /**
         * Built once when the companion loads, so routes and getRoute both return this same
         * object.
         */
        private val route = navigationRoute(
            "seek_max_module_contents",
            ModuleRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )

        fun getRoute() = route
    }
}
