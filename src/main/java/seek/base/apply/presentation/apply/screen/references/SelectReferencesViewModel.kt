/*
 * The view model for the references screen. When created, it records the display event and keeps
 * its state equal to the latest reference checks, turned into rows. Each event is passed to
 * ReferenceSelectionHandler along with this view model as its ReferenceNavigationCallback. That
 * lets the handler call back navigateToReferenceList to open a check's referees. That list opens
 * with FlowOrigin.APPLY and the route's tracking context.
 */
package seek.base.apply.presentation.apply.screen.references

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.apply.references.ApplyReferenceState
import app.apply.references.ReferenceEvent
import app.apply.references.ReferenceNavigationCallback
import app.apply.references.ReferenceSelectionHandler
import app.apply.references.toReferenceItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.presentation.apply.screen.references.tracking.ApplyReferencesSelectionDisplayed
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.references.list.ReferencesListNavigator
import seek.base.profile.presentation.references.list.ReferencesListRouteArgs
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The referees step: the profile's reference check to include with the application, or none; a
 * choice is kept for the submit, and a check opens its list of referees.
 */
class SelectReferencesViewModel(
    savedStateHandle: SavedStateHandle,
    getProfileApplyReferenceChecks: GetProfileApplyReferenceChecks,
    private val referenceSelectionHandler: ReferenceSelectionHandler,
    trackingTool: TrackingTool,
) : MviViewModel<List<ApplyReferenceState>, ReferenceEvent, NavigationAction>(), ReferenceNavigationCallback {

    /**
     * The args are read from ApplyReferencesScreen's route, so this view model has to be created
     * under that route.
     */
    private val routeArgs = ApplyReferencesScreen.route.getArgs(savedStateHandle)

    /**
     * The state starts empty, so no rows show until the first emission.
     */
    private val _state = MutableStateFlow<List<ApplyReferenceState>>(emptyList())
    override val state: StateFlow<List<ApplyReferenceState>> = _state

    init {
        trackingTool.track(ApplyReferencesSelectionDisplayed())
        viewModelScope.launch {
            // Each emission replaces the whole list. A null emission clears the rows instead of
            // keeping the old ones.
            getProfileApplyReferenceChecks.execute().collect { _state.value = it?.toReferenceItems().orEmpty() }
        }
    }

    override fun handleEvent(event: ReferenceEvent) {
        // Each event runs in its own coroutine in viewModelScope, so the handler can suspend, and
        // its work is cancelled when the view model is cleared.
        viewModelScope.launch { referenceSelectionHandler.handleEvent(event, this@SelectReferencesViewModel) }
    }

    override fun navigateToReferenceList(referenceId: String) {
        // The navigation is wrapped as a NavigationAction and runs later, with the NavController
        // of whoever executes it.
        navigate(object : NavigationAction {
            override fun navigate(navController: NavController) {
                // The referees list route is built from the check's id, the apply origin and the
                // route's tracking context.
                navController.navigate(
                    ReferencesListNavigator.create().createRoute(ReferencesListRouteArgs(referenceId, FlowOrigin.APPLY, routeArgs.trackingContext)),
                )
            }
        })
    }
}
