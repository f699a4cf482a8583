/*
 * Registers the apply-success screen as an MVI screen under its navigation route. Koin supplies
 * the view model, which owns the PageState and receives JobsUiEvent values. Rendering is handed to
 * ApplySuccessView, which gets the current state and the emit callback that sends UI events back.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import androidx.compose.runtime.Composable
import app.apply.events.JobsUiEvent
import app.apply.events.PageState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.applysuccess.views.ApplySuccessView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal class ApplySuccessScreen : MviScreen<PageState, JobsUiEvent, NavigationAction>() {

    companion object {
        /**
         * Built once in the companion object, so every instance lists the same route;
         * ApplySuccessRouteArgs is the type its navigation arguments are read into.
         */
        val route: NavigationRoute<ApplySuccessRouteArgs> = navigationRoute(
            name = "apply_success",
            argsClass = ApplySuccessRouteArgs::class,
            transitionSet = DefaultNavigationTransitionSet(),
        )
    }
    override val routes = listOf(route)
    override val screenTrackingName: String
        /**
         * The analytics name differs from the route name, so screen tracking reports
         * "apply_complete" and not "apply_success".
         */
        @Composable get() = "apply_complete"

    @Composable
    override fun Render(state: PageState, emit: (JobsUiEvent) -> Unit) {
        ApplySuccessView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): ApplySuccessViewModel {
        return koinViewModel(scope = scope)
    }
}
