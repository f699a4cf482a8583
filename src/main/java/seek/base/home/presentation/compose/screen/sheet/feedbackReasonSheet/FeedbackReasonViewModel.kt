/*
 * Holds the reason sheet's selection in a StateFlow and answers each FeedbackReasonAction in
 * handleEvent. OnArgsUpdated has to come first, since it installs the reasons, the close callback
 * and the tracking context that later actions use. Toggling reasons only changes state. Submitting
 * saves them through SaveJobPreferences, marks the sheet Saved, tracks the hide and then calls the
 * close callback; just-hide and dismiss call it straight away.
 */
package seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet

import app.feedback.reason.FeedbackReasonAction
import app.feedback.reason.FeedbackReasonUiState
import app.feedback.reason.FeedbackSheetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.home.domain.usecases.preferences.SaveJobPreferences
import seek.base.home.presentation.tracking.JobAdSnippetHidePressed
import seek.base.jobs.domain.model.FeedbackReasonData

/**
 * The sheet asking why a recommended job is hidden: the reasons picked are saved as job
 * preferences; the sheet then tells its host how it closed.
 */
class FeedbackReasonViewModel(
    private val saveJobPreferences: SaveJobPreferences,
    private val trackingTool: TrackingTool,
) : MviViewModel<FeedbackReasonUiState, FeedbackReasonAction, Any>() {

    /** How the sheet closed: dismissed, the job hidden without a reason, or the reasons saved. */
    enum class CloseReason { Dismissed, HideJob, Submitted }

    private val mutableState = MutableStateFlow(FeedbackReasonUiState())
    override val state: StateFlow<FeedbackReasonUiState> = mutableState

    /**
     * A no-op until OnArgsUpdated sets it, so a close before the args arrive reports to no one.
     */
    private var onClose: (CloseReason) -> Unit = {}
    private var trackingContext = TrackingContext()

    override fun handleEvent(event: FeedbackReasonAction) {
        when (event) {
            is FeedbackReasonAction.OnArgsUpdated -> {
                onClose = event.callback
                trackingContext = event.trackingContext
                // Starts from a fresh state, so any earlier selection and valuesChanged flag are
                // dropped.
                mutableState.value = FeedbackReasonUiState(reasons = event.reasons)
            }
            // Nothing is done here on display.
            FeedbackReasonAction.OnViewDisplayed -> Unit
            FeedbackReasonAction.OnDismissSheet -> onClose(CloseReason.Dismissed)
            is FeedbackReasonAction.OnReasonClick -> mutableState.update { state ->
                val selected = if (state.isReasonSelected(event.reasonData)) {
                    // Toggle: with A picked, tapping A gives an empty list, while tapping B gives
                    // A then B.
                    state.selectedReasons - event.reasonData
                } else {
                    state.selectedReasons + event.reasonData
                }
                // valuesChanged becomes true on any toggle, even one that undoes an earlier one.
                state.copy(selectedReasons = selected, valuesChanged = true)
            }
            is FeedbackReasonAction.OnSubmitClick -> submit(event.selectedReasons)
            FeedbackReasonAction.OnJustHideClick -> {
                // Tracked with the same event as a submit, using the context set by OnArgsUpdated.
                trackingTool.track(JobAdSnippetHidePressed(trackingContext))
                onClose(CloseReason.HideJob)
            }
        }
    }

    private fun submit(selectedReasons: List<FeedbackReasonData>) {
        // If saveJobPreferences throws, the Saved state, the tracking and the close after it do
        // not run.
        launchSafely {
            saveJobPreferences(selectedReasons.map { it.saveJobPreferencesArgs })
            mutableState.update { it.copy(state = FeedbackSheetState.Saved) }
            trackingTool.track(JobAdSnippetHidePressed(trackingContext))
            // The host is told only after the save has returned.
            onClose(CloseReason.Submitted)
        }
    }
}
