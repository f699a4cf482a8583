package seek.base.apply.presentation.apply

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.apply.references.ReferenceNavigationCallback
import app.apply.references.ReferenceSelectionHandler
import app.profile.referencecheck.ReferenceCheckEvent
import app.profile.referencecheck.ReferenceCheckState
import contract.ApplyPageEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.presentation.apply.screen.ApplyEventStream
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessor
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.references.list.ReferencesListNavigator
import seek.base.profile.presentation.references.list.ReferencesListRouteArgs
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The profile page of the apply flow for the job [jobId]: the profile sections the application
 * shares, again at each change of the profile ([ProfileStateProcessor]); a referee choice is kept
 * for the submit, and the page's buttons move the apply screen on or back.
 */
internal class ProfileViewModel(
    private val jobId: String,
    private val profileStateProcessor: ProfileStateProcessor,
    private val referenceSelectionHandler: ReferenceSelectionHandler,
    private val applyEventStream: ApplyEventStream,
) : MviViewModel<ReferenceCheckState, ReferenceCheckEvent, NavigationAction>(), ReferenceNavigationCallback {

    private val trackingContext = TrackingContext()

    private val _state = MutableStateFlow<ReferenceCheckState>(ReferenceCheckState.Loading)
    override val state: StateFlow<ReferenceCheckState> = _state

    init {
        viewModelScope.launch {
            profileStateProcessor.observe().collect { profile ->
                val shown = _state.value as? ReferenceCheckState.Data
                _state.value = ReferenceCheckState.Data(
                    jobId = jobId,
                    taltaTia = profile.taltaTia,
                    education = profile.education,
                    licences = profile.licences,
                    skills = profile.skills,
                    referenceCheck = profile.referenceChecks,
                    validationErrors = shown?.validationErrors.orEmpty(),
                    trackingContext = trackingContext,
                    profileDialogDetails = shown?.profileDialogDetails,
                )
            }
        }
    }

    override fun handleEvent(event: ReferenceCheckEvent) {
        when (event) {
            ReferenceCheckEvent.ContinuePressed -> applyEventStream.sendEvent(ApplyPageEvent.Continue)
            ReferenceCheckEvent.BackPressed -> applyEventStream.sendEvent(ApplyPageEvent.Back)
            is ReferenceCheckEvent.ReferenceCheckUiEvent -> viewModelScope.launch {
                referenceSelectionHandler.handleEvent(event.selectReferencesUiEvent, this@ProfileViewModel)
            }
            ReferenceCheckEvent.DismissDialogPressed -> (_state.value as? ReferenceCheckState.Data)?.let {
                _state.value = it.copy(profileDialogDetails = null)
            }
            // the sections follow the profile's changes as they come; the switch's value is not kept
            // (the review counts career history from the confirmed roles), and nothing here checks
            // the profile or tracks its prompt
            ReferenceCheckEvent.Empty,
            is ReferenceCheckEvent.NewToWorkforceOnCheckedChange,
            is ReferenceCheckEvent.ValidateProfile,
            is ReferenceCheckEvent.ValidationPromptViewed -> Unit
        }
    }

    override fun navigateToReferenceList(referenceId: String) {
        navigate(object : NavigationAction {
            override fun navigate(navController: NavController) {
                navController.navigate(
                    ReferencesListNavigator.create().createRoute(ReferencesListRouteArgs(referenceId, FlowOrigin.APPLY, trackingContext)),
                )
            }
        })
    }
}
