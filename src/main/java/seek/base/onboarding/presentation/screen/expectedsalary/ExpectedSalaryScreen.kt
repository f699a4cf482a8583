/*
 * Plugs the expected salary screen into the MVI screen base. It has a single route, keyed by a
 * fixed string, typed by ExpectedSalaryRouteArgs and shown with no transition animation. Its view
 * model is resolved from Koin in the scope it is given, and rendering passes the current ViewState
 * and the event callback straight to ExpectedSalaryView.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import androidx.compose.runtime.Composable
import app.onboarding2.NavigationEvent
import app.onboarding2.UiEvent
import app.onboarding2.ViewState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

internal class ExpectedSalaryScreen :
    MviScreen<ViewState, UiEvent, NavigationEvent>() {
    companion object {
        /**
         * The route is built once in the companion, so getRoute and routes hand out the same
         * instance.
         */
        private val route: NavigationRoute<ExpectedSalaryRouteArgs> = navigationRoute(
            "onboarding_expectedsalary_handler",
            ExpectedSalaryRouteArgs::class,
            NoneNavigationTransitionSet(),
        )

        fun getRoute(): NavigationRoute<ExpectedSalaryRouteArgs> = route
    }

    var isModal: Boolean = false

    /**
     * This is the only route the screen answers to.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): ExpectedSalaryViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(
        state: ViewState,
        emit: (UiEvent) -> Unit,
    ) {
        ExpectedSalaryView(state, emit)
    }
}
