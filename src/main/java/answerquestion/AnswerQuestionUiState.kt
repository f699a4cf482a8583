package answerquestion

import kotlinx.parcelize.Parcelize
import questionscreen.ScreenQuestion
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * The answer screen: the question with the answer being given ([hasChanges] once it differs from
 * the saved one) and the alert shown over it, if any.
 */
sealed class AnswerQuestionUiState : MviComponent2 {
    @Parcelize
    data object Loading : AnswerQuestionUiState()

    @Parcelize
    data class Data(
        val jobId: String,
        val question: ScreenQuestion,
        val hasChanges: Boolean = false,
        val dialogDetails: DialogDetails? = null,
        val trackingContext: TrackingContext,
    ) : AnswerQuestionUiState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : AnswerQuestionUiState()
}
