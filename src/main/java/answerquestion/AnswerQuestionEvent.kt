package answerquestion

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class AnswerQuestionEvent : MviEvent {
    /** An option tapped: picks it in a single select, toggles it in a multi select. */
    data class OptionSelected(val optionId: String) : AnswerQuestionEvent()

    data class TextChanged(val text: String) : AnswerQuestionEvent()

    data object DonePressed : AnswerQuestionEvent()

    data object BackPressed : AnswerQuestionEvent()

    data object DismissDialog : AnswerQuestionEvent()

    data object DiscardDialogShown : AnswerQuestionEvent()

    data object ConfirmDiscard : AnswerQuestionEvent()

    data object CancelDiscard : AnswerQuestionEvent()

    data object RequiredFieldShown : AnswerQuestionEvent()
}
