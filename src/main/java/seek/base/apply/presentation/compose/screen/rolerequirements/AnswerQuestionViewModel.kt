/*
 * Loads one question from the state processor, using the job and question ids in the route, and
 * turns it into a ScreenQuestion. It is held in a single StateFlow that moves from Loading to
 * either Data or Error. handleEvent reads the current Data, rewrites the question through the
 * private select and withText helpers, and marks hasChanges on every edit. Done checks the answers
 * first, then either puts a dialog into state or saves through the processor and emits Close.
 * Dialogs live only in dialogDetails, so cancel and dismiss just set it to null.
 */
package seek.base.apply.presentation.compose.screen.rolerequirements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import answerquestion.AnswerQuestionDeferredAction
import answerquestion.AnswerQuestionEvent
import answerquestion.AnswerQuestionUiState
import answerquestion.DialogDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import questionscreen.ScreenQuestion
import questionstate.AnswerState
import questionstate.OptionState
import seek.base.apply.domain.model.rolerequirement.Answer
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionStateProcessor
import seek.base.apply.presentation.apply.screen.rolerequirements.toScreenQuestion
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * Answers one employer question: a single select keeps the one option picked last, a multi select
 * toggles each option tapped, a free text takes what is typed. Done with no answer asks for one,
 * with a text over its limit tells of the limit, else keeps the answers and goes back; back with
 * changes asks whether to discard them.
 */
class AnswerQuestionViewModel(
    savedStateHandle: SavedStateHandle,
    private val answerQuestionStateProcessor: AnswerQuestionStateProcessor,
) : MviViewModel<AnswerQuestionUiState, AnswerQuestionEvent, AnswerQuestionDeferredAction>() {

    /**
     * Route args are read once, at construction. jobId and questionId drive the load, and
     * trackingContext is copied into Data.
     */
    private val routeArgs = AnswerQuestionScreen.route.getArgs(savedStateHandle)

    /**
     * Starts in Loading so the view shows a spinner until the init coroutine replaces it.
     */
    private val _state = MutableStateFlow<AnswerQuestionUiState>(AnswerQuestionUiState.Loading)
    override val state: StateFlow<AnswerQuestionUiState> = _state

    init {
        viewModelScope.launch {
            // The try is an expression, so exactly one of Data or Error is written once the load
            // finishes.
            _state.value = try {
                AnswerQuestionUiState.Data(
                    jobId = routeArgs.jobId,
                    question = answerQuestionStateProcessor.question(routeArgs.jobId, routeArgs.questionId).toScreenQuestion(),
                    trackingContext = routeArgs.trackingContext,
                )
            } catch (e: DomainException) {
                // Domain failures keep their own error reason.
                AnswerQuestionUiState.Error(e.errorReason)
            } catch (e: NoSuchElementException) {
                // A NoSuchElementException from loading or converting becomes a generic Errored
                // reason. Other exception types are not caught here.
                AnswerQuestionUiState.Error(ErrorReason.Errored())
            }
        }
    }

    override fun handleEvent(event: AnswerQuestionEvent) {
        // This is null while Loading or Error, so edit, done and dismiss events are dropped then.
        // Back and confirm-discard still act.
        val data = _state.value as? AnswerQuestionUiState.Data
        when (event) {
            is AnswerQuestionEvent.OptionSelected -> data?.let { update(it, it.question.select(event.optionId)) }
            is AnswerQuestionEvent.TextChanged -> data?.let { update(it, it.question.withText(event.text)) }
            AnswerQuestionEvent.DonePressed -> data?.let { done(it) }
            // Back with unsaved edits only opens the discard dialog. Without edits, or before data
            // has loaded, it closes at once.
            AnswerQuestionEvent.BackPressed -> when {
                data?.hasChanges == true -> _state.value = data.copy(dialogDetails = DialogDetails.DiscardDialog)
                else -> navigate(AnswerQuestionDeferredAction.Close)
            }
            // Closes without saving, dropping the edited question.
            AnswerQuestionEvent.ConfirmDiscard -> navigate(AnswerQuestionDeferredAction.Close)
            AnswerQuestionEvent.CancelDiscard,
            AnswerQuestionEvent.DismissDialog -> data?.let { _state.value = it.copy(dialogDetails = null) }
            // The shown events need no state change here.
            AnswerQuestionEvent.DiscardDialogShown,
            AnswerQuestionEvent.RequiredFieldShown -> Unit
        }
    }

    private fun update(data: AnswerQuestionUiState.Data, question: ScreenQuestion) {
        // Any edit sets hasChanges, even one that restores the original answer, such as toggling
        // the same option twice.
        _state.value = data.copy(question = question, hasChanges = true)
    }

    private fun done(data: AnswerQuestionUiState.Data) {
        // Taken from the edited question's answer fields, so this list is exactly what gets saved.
        val answers = data.question.answerStates()
        val question = data.question
        val dialog = when {
            // Checked first, so an empty answer raises the required dialog even for a free text
            // that has a limit.
            answers.isEmpty() -> DialogDetails.RequiredFieldDialog
            // Only free text has a limit. With maxLength 500, 501 characters give the limit dialog
            // and exactly 500 pass. With no maxLength the let yields null, which is not true, so
            // no dialog is raised.
            question is ScreenQuestion.FreeText &&
                question.textFieldState.validation.maxLength?.let { answers.first().text.length > it } == true ->
                DialogDetails.CharacterLimitReachedDialog
            else -> null
        }
        // Any dialog stops here and leaves the answers unsaved.
        if (dialog != null) {
            _state.value = data.copy(dialogDetails = dialog)
            return
        }
        // Save and close run in order in one coroutine, so Close is emitted only after saveAnswers
        // returns. If saveAnswers throws, no Close follows.
        viewModelScope.launch {
            answerQuestionStateProcessor.saveAnswers(
                data.jobId,
                question.id,
                answers.map { Answer(it.id, it.text, it.imageUrl) },
            )
            navigate(AnswerQuestionDeferredAction.Close)
        }
    }
}

/**
 * The single-answer kinds give zero or one entry; multi select gives its whole answers list.
 */
private fun ScreenQuestion.answerStates(): List<AnswerState> = when (this) {
    is ScreenQuestion.SingleSelect -> listOfNotNull(answer)
    is ScreenQuestion.MultiSelect -> answers
    is ScreenQuestion.FreeText -> listOfNotNull(answer)
    is ScreenQuestion.UrlSingleSelect -> listOfNotNull(answer)
}

/**
 * Copies the option's id, text and image url into an answer.
 */
private fun OptionState.toAnswerState() = AnswerState(id = id, text = text, imageUrl = imageUrl)

/**
 * Selects only the matching option and clears all the others. An id that matches nothing clears
 * every option.
 */
private fun List<OptionState>.pickOnly(optionId: String) = map { it.copy(selected = it.id == optionId) }

/**
 * Flips only the matching option. For example, with a selected, tapping b gives a and b selected,
 * and tapping a again leaves only b.
 */
private fun List<OptionState>.toggle(optionId: String) = map { if (it.id == optionId) it.copy(selected = !it.selected) else it }

/**
 * Every select kind rebuilds its answer or answers from the new options, so the options and
 * answers stay in step. A single select's answer is the tapped option, or null for an unknown id.
 * Free text ignores option taps.
 */
private fun ScreenQuestion.select(optionId: String): ScreenQuestion = when (this) {
    is ScreenQuestion.SingleSelect.Inline -> options.pickOnly(optionId).let { copy(options = it, answer = it.firstOrNull { o -> o.selected }?.toAnswerState()) }
    is ScreenQuestion.SingleSelect.Popup -> options.pickOnly(optionId).let { copy(options = it, answer = it.firstOrNull { o -> o.selected }?.toAnswerState()) }
    is ScreenQuestion.UrlSingleSelect -> options.pickOnly(optionId).let { copy(options = it, answer = it.firstOrNull { o -> o.selected }?.toAnswerState()) }
    is ScreenQuestion.MultiSelect.Inline -> options.toggle(optionId).let { copy(options = it, answers = it.filter { o -> o.selected }.map { o -> o.toAnswerState() }) }
    is ScreenQuestion.MultiSelect.Popup -> options.toggle(optionId).let { copy(options = it, answers = it.filter { o -> o.selected }.map { o -> o.toAnswerState() }) }
    is ScreenQuestion.FreeText -> this
}

/**
 * Blank or whitespace-only text clears the answer, so Done then asks for one. Otherwise the text
 * serves as both the answer's id and its text. Other question kinds are returned unchanged.
 */
private fun ScreenQuestion.withText(text: String): ScreenQuestion = when (this) {
    is ScreenQuestion.FreeText -> copy(answer = text.takeIf { it.isNotBlank() }?.let { AnswerState(id = it, text = it, imageUrl = null) })
    else -> this
}
