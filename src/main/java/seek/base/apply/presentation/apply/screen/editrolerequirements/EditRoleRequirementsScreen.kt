/*
 * Ties the edit role requirements route to its view model and view. The screen is registered under
 * a single route whose arguments are EditRoleRequirementsRouteArgs. The view model is resolved
 * from Koin in the given scope, and its state is passed straight to EditRoleRequirementsView along
 * with emit.
 */
package seek.base.apply.presentation.apply.screen.editrolerequirements

import androidx.compose.runtime.Composable
import app.presentation.state.NavEvent
import app.presentation.state.ScreenEvent
import app.presentation.state.ViewState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.editrolerequirements.types.EditRoleRequirementsRouteArgs
import seek.base.apply.presentation.apply.screen.editrolerequirements.views.EditRoleRequirementsView
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The employer questions answered so far, opened from the review to change an answer.
 */
class EditRoleRequirementsScreen : MviScreen<ViewState, ScreenEvent, NavEvent>() {
    override val routes: List<NavigationRoute<EditRoleRequirementsRouteArgs>> = listOf(route)

    /**
     * A fixed tracking name for this screen, read during composition.
     */
    override val screenTrackingName: String
        @Composable get() = "apply_edit_role_requirements"

    @Composable
    override fun resolveViewModel(scope: Scope): EditRoleRequirementsViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: ViewState, emit: (ScreenEvent) -> Unit) {
        EditRoleRequirementsView(state, emit)
    }

    companion object {
        /**
         * Public because EditRoleRequirementsViewModel reads its arguments through this route's
         * getArgs. The string editRoleRequirements is the route key.
         */
        val route = navigationRoute("editRoleRequirements", EditRoleRequirementsRouteArgs::class, DefaultNavigationTransitionSet())
    }
}
