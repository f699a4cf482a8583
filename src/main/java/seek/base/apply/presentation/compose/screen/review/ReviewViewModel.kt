package seek.base.apply.presentation.compose.screen.review

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import reviewmodel.ReviewAction
import reviewmodel.ReviewEvent
import reviewmodel.ReviewState
import seek.base.apply.presentation.apply.screen.review.ApplicationSubmitter
import seek.base.apply.presentation.apply.screen.review.ReviewViewModel.TrackingState
import seek.base.apply.presentation.apply.screen.review.types.ReviewNavigationAction
import seek.base.apply.presentation.compose.screen.documents.VirusScanProcessor
import seek.base.configuration.domain.usecase.GetPriorityApplyLearnMoreEndpoint
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * The compose review's view model (another version of the apply screen's review): its state, the
 * one-off [events] it sends, and what [ReviewSubmit], [ReviewValidation] and the strong-interest
 * processor use. Its subclass handles the [ReviewAction]s.
 */
abstract class ReviewViewModel internal constructor(
    internal val jobId: String,
    internal val trackingState: TrackingState,
    internal val virusScanProcessor: VirusScanProcessor,
    internal val submitUseCase: ApplicationSubmitter,
    internal val getPriorityApplyLearnMoreEndpoint: GetPriorityApplyLearnMoreEndpoint,
) : MviViewModel<ReviewState, ReviewAction, NavigationAction>() {

    private val _state = MutableStateFlow<ReviewState>(ReviewState.Loading)
    override val state: StateFlow<ReviewState> = _state

    private val _events = MutableSharedFlow<ReviewEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<ReviewEvent> = _events

    /** The application as last loaded, also while it is being submitted. */
    internal val loadedState: ReviewState.Loaded?
        get() = when (val current = _state.value) {
            is ReviewState.Loaded -> current
            is ReviewState.Submitting -> current.state
            ReviewState.Loading -> null
        }

    internal fun setState(newState: ReviewState) {
        _state.value = newState
    }

    /** Changes the loaded state; nothing happens while there is none. */
    internal fun updateState(update: (ReviewState.Loaded) -> ReviewState.Loaded) {
        (_state.value as? ReviewState.Loaded)?.let { _state.value = update(it) }
    }

    internal fun sendEvent(event: ReviewEvent) {
        _events.tryEmit(event)
    }

    internal fun dispatchAction(action: ReviewAction) = handleEvent(action)

    internal fun navigate(action: ReviewNavigationAction) = requestNavigation(action)

    /** Validates the current state (showing the first error) and tells whether [state] may be sent. */
    internal fun canSubmit(state: ReviewState.Loaded?): Boolean {
        validate(_state.value, withErrorDialog = true)
        return state != null &&
            personalDetailsErrors(state.personalDetails).isEmpty() &&
            selectedDocumentErrors(state.selectedDocuments).isEmpty() &&
            visibilityError(state.visibility.level) == null &&
            questionsProgressError(state.questionsProgress) == null
    }
}
