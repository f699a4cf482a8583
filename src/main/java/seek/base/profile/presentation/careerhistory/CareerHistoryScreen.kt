/*
 * Registers the role screen with the MVI framework. It declares its single route, names the screen
 * for tracking, draws it with CareerHistoryRoleView and gets its view model from Koin. The route's
 * name and its CareerHistoryRoleRouteArgs type are shared with the activity and the view model,
 * which write and read the args through it.
 */
package seek.base.profile.presentation.careerhistory

import androidx.compose.runtime.Composable
import app.navigation.actions.RoleEditState
import app.navigation.actions.RoleEvent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * A role of the career history, to add, edit or delete.
 */
class CareerHistoryScreen : MviScreen<RoleEditState, RoleEvent, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        /**
         * The tracking name is the same string as the route name.
         */
        @Composable get() = "profile_career_history_role"

    @Composable
    override fun Render(state: RoleEditState, emit: (RoleEvent) -> Unit) {
        CareerHistoryRoleView(state, emit)
    }

    /**
     * The view model is resolved from the given Koin scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<RoleEditState, RoleEvent, NavigationAction> =
        koinViewModel<CareerHistoryRoleViewModel>(scope = scope)

    companion object {
        // Both the activity's createBundle and the view model's getArgs go through this one route.
        val route: NavigationRoute<CareerHistoryRoleRouteArgs> = navigationRoute("profile_career_history_role", CareerHistoryRoleRouteArgs::class)
    }
}
