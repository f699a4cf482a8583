/*
 * Hooks the role requirements screen into MVI navigation. It declares one route, gets its
 * ViewModel from Koin for the given scope, and renders state through RoleRequirementsView, passing
 * emit on. The ViewModel reads its route args through the same companion route.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements

import androidx.compose.runtime.Composable
import app.apply.question.RoleRequirementsEvent
import app.apply.question.RoleRequirementsState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.rolerequirements.views.RoleRequirementsView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * The employer questions of a job, each opening its answer screen, and continue.
 */
class RoleRequirementsScreen : MviScreen<RoleRequirementsState, RoleRequirementsEvent, NavigationAction>() {
    override val routes: List<NavigationRoute<RoleRequirementsRouteArgs>> = listOf(route)

    /**
     * Fixed screen name used for tracking.
     */
    override val screenTrackingName: String
        @Composable get() = "apply_role_requirements"

    @Composable
    override fun resolveViewModel(scope: Scope): RoleRequirementsViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: RoleRequirementsState, emit: (RoleRequirementsEvent) -> Unit) {
        RoleRequirementsView(state, emit)
    }

    companion object {
        /**
         * Route name plus args class, with default transitions; RoleRequirementsViewModel decodes
         * its args with this route's getArgs.
         */
        val route = navigationRoute("roleRequirements", RoleRequirementsRouteArgs::class, DefaultNavigationTransitionSet())
    }
}
