/*
 * A standalone screen for choosing which reference check, if any, goes with the application. It is
 * registered under one route that takes SelectReferencesRouteArgs. Its state, a list of
 * ApplyReferenceState rows, comes from SelectReferencesViewModel resolved through Koin. Render
 * shows a scaffold with a back action around the shared SelectReferencesList, and turns each row
 * press into a ReferenceSelectionPressed event.
 */
package seek.base.apply.presentation.apply.screen.references

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.apply.references.ApplyReferenceState
import app.apply.references.ReferenceEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.references.shared.selectreferenceslist.views.SelectReferencesList
import seek.base.apply.presentation.apply.screen.references.types.SelectReferencesRouteArgs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.defaultBackAction
import theme.BraidSpacings

/**
 * The referees to include with the application: the profile's reference check, or none.
 */
class ApplyReferencesScreen : MviScreen<List<ApplyReferenceState>, ReferenceEvent, NavigationAction>() {
    /**
     * The screen's only route is the companion's.
     */
    override val routes: List<NavigationRoute<SelectReferencesRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "apply_references_selection"

    /**
     * The view model comes from the scope the caller supplies.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): SelectReferencesViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: List<ApplyReferenceState>, emit: (ReferenceEvent) -> Unit) {
        SeekScaffold(title = stringResource(R.string.staged_apply_profile_references_title), navigationAction = defaultBackAction()) {
            androidx.compose.foundation.layout.Box(Modifier.padding(BraidSpacings.medium)) {
                // Presses go out as the pressed row's state; what a selection changes is up to the
                // view model.
                SelectReferencesList(state) { emit(ReferenceEvent.ReferenceSelectionPressed(it)) }
            }
        }
    }

    companion object {
        /**
         * The same route object is read by SelectReferencesViewModel for its args and built by
         * ReviewNavigationAction.OpenProfileSection.
         */
        val route = navigationRoute("applyReferences", SelectReferencesRouteArgs::class, DefaultNavigationTransitionSet())
    }
}
