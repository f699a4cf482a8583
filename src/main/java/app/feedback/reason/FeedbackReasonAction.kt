/*
 * Lists the events the feedback reason sheet sends to its view model. OnArgsUpdated supplies the
 * sheet's inputs: the reasons to show, a callback that takes a CloseReason, and the tracking
 * context. The other events cover display, dismissal, tapping one reason, submitting a chosen
 * list, and hiding without giving reasons.
 */
package app.feedback.reason

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet.FeedbackReasonViewModel
import seek.base.jobs.domain.model.FeedbackReasonData

sealed class FeedbackReasonAction : MviEvent {
    data class OnArgsUpdated(
        val callback: (FeedbackReasonViewModel.CloseReason) -> Unit,
        val reasons: List<FeedbackReasonData>,
        val trackingContext: TrackingContext,
    ) : FeedbackReasonAction()

    data object OnViewDisplayed : FeedbackReasonAction()
    data object OnDismissSheet : FeedbackReasonAction()

    data class OnReasonClick(
        val reasonData: FeedbackReasonData,
    ) : FeedbackReasonAction()

    data class OnSubmitClick(
        val selectedReasons: List<FeedbackReasonData>,
    ) : FeedbackReasonAction()

    data object OnJustHideClick : FeedbackReasonAction()
}
