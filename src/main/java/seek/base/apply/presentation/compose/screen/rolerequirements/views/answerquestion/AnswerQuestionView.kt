/*
 * Draws the answer-question state: a spinner while loading, a full-screen error, or the question
 * with its input and a Done button. Every user action goes out as an AnswerQuestionEvent through
 * emit. The only value the view keeps itself is the free text field's typed value, which it
 * mirrors into a TextChanged event on each keystroke. Option rows show selection as a text label
 * and leave the toggling rules to whoever handles the event. Any dialog in dialogDetails is drawn
 * over the content.
 */
package seek.base.apply.presentation.compose.screen.rolerequirements.views.answerquestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import answerquestion.AnswerQuestionEvent
import answerquestion.AnswerQuestionUiState
import app.navigation2.resolve
import questionscreen.ScreenQuestion
import questionstate.OptionState
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * One employer question to answer: its options to pick (each saying whether it is selected) or
 * its text field, and Done; the alert of the state over it.
 */
@Composable
fun AnswerQuestionView(state: AnswerQuestionUiState, emit: (AnswerQuestionEvent) -> Unit) {
    // The close action sends BackPressed, so leaving goes through the same unsaved-changes check
    // as any other back.
    SeekScaffold(
        title = stringResource(R.string.apply_page_questions),
        navigationAction = closeAction { emit(AnswerQuestionEvent.BackPressed) },
    ) {
        when (state) {
            // The loading screen's lambda does nothing.
            AnswerQuestionUiState.Loading -> LoadingFullscreen {}
            is AnswerQuestionUiState.Error -> ErrorFullscreen(state.errorReason)
            is AnswerQuestionUiState.Data -> {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
                    val question = state.question
                    Text(question.text.resolve(), Typographies.TextStandardStrong)
                    // All three choice kinds share one option list here. Single versus multi
                    // behaviour is decided where the selection event is handled, not in the view.
                    when (question) {
                        is ScreenQuestion.SingleSelect -> Options(question.options, emit)
                        is ScreenQuestion.MultiSelect -> Options(question.options, emit)
                        is ScreenQuestion.UrlSingleSelect -> Options(question.options, emit)
                        is ScreenQuestion.FreeText -> {
                            // Kept locally and keyed by the question id, so typing survives
                            // recomposition and a different question resets the field. It starts
                            // from the saved answer's text, or else the field's initial value.
                            var text by remember(question.id) { mutableStateOf(question.answer?.text ?: question.textFieldState.initialValue) }
                            OutlinedTextField(
                                value = text,
                                onValueChange = {
                                    text = it
                                    emit(AnswerQuestionEvent.TextChanged(it))
                                },
                                placeholder = { androidx.compose.material3.Text(question.hint.resolve()) },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                    // Done only sends the event; validation and saving happen in its handler.
                    Button(text = stringResource(R.string.btn_done), onClick = { emit(AnswerQuestionEvent.DonePressed) })
                }
                // Drawn after the column so it sits over the content. A null dialogDetails draws
                // nothing.
                state.dialogDetails?.let { AnswerQuestionDialog(it, emit) }
            }
        }
    }
}

@Composable
private fun Options(options: List<OptionState>, emit: (AnswerQuestionEvent) -> Unit) {
    // Each row is clickable as a whole and sends only the option's id.
    options.forEach { option ->
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { emit(AnswerQuestionEvent.OptionSelected(option.id)) }
                .padding(vertical = BraidSpacings.small),
        ) {
            Text(option.text, Typographies.TextStandardRegular)
            // Selection is shown as a selected or not selected label under the option text, not as
            // a control.
            Text(
                stringResource(if (option.selected) R.string.common_selected else R.string.common_not_selected),
                Typographies.TextSmallRegular,
            )
        }
    }
}
