/*
 * Connects the feedback reason sheet to its view model. The sheet's inputs, namely the reasons,
 * sheet state, tracking context and dismiss callback, come in through the constructor. On render
 * they are forwarded to the view model as an OnArgsUpdated action, and FeedbackReasonView is then
 * drawn from the view model's ui state. The view model itself is obtained from Koin in the
 * supplied scope.
 */
package seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.feedback.reason.FeedbackReasonAction
import app.feedback.reason.FeedbackReasonUiState
import app.feedback.reason.FeedbackSheetState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.jobs.domain.model.FeedbackReasonData

class FeedbackReasonComponent(
    private val reasons: List<FeedbackReasonData>,
    private val state: FeedbackSheetState,
    private val trackingContext: TrackingContext,
    private val onDismissSheet: (FeedbackReasonViewModel.CloseReason) -> Unit
) : MviComponent<FeedbackReasonUiState, FeedbackReasonAction, Any>() {

    @Composable
    override fun Render(state: FeedbackReasonUiState, emit: (FeedbackReasonAction) -> Unit) {
        // Input Change Effect
        LaunchedEffect(this.state, onDismissSheet, reasons, trackingContext) {
            // The effect reruns only when one of its keys changes, so the args are re-sent on
            // input changes and not on every recomposition. this.state is the constructor's
            // FeedbackSheetState, not the Render parameter, and it serves only as a key.
            emit(FeedbackReasonAction.OnArgsUpdated(onDismissSheet, reasons, trackingContext))
        }
        FeedbackReasonView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): FeedbackReasonViewModel {
        // The fixed key makes koinViewModel hand back the instance already stored under that key
        // for the current ViewModelStoreOwner, instead of creating a new one on each call.
        return koinViewModel<FeedbackReasonViewModel>(key = "FeedbackReasonViewModel", scope = scope)
    }
}
