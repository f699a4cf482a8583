/*
 * Shows the dialog the answer-question screen asks for, picked by the type of dialogDetails, and
 * sends every button press and dismissal back as an AnswerQuestionEvent through the single emit
 * callback. Three dialogs only acknowledge a problem: their OK button and any outside dismissal
 * both emit DismissDialog. The discard dialog instead asks the user to choose between
 * ConfirmDiscard and CancelDiscard. The discard and required-field dialogs also report once that
 * they appeared. None of these composables hold state, so the caller decides whether a dialog
 * shows and which one.
 */
package seek.base.apply.presentation.compose.screen.rolerequirements.views.answerquestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import answerquestion.AnswerQuestionEvent
import answerquestion.DialogDetails
import seek.base.core.presentation.R
import seek.braid.compose.components.BraidDialog

/**
 * Only the subtype of dialogDetails is read here, and no fields of it are passed on, so each
 * dialog's text comes entirely from fixed string resources.
 */
@Composable
fun AnswerQuestionDialog(
    dialogDetails: DialogDetails,
    emit: (AnswerQuestionEvent) -> Unit,
) {
    when (dialogDetails) {
        is DialogDetails.DiscardDialog -> DiscardDialog(emit)
        is DialogDetails.RequiredFieldDialog -> RequiredFieldDialog(emit)
        is DialogDetails.CharacterLimitReachedDialog -> CharacterLimitReachedDialog(emit)
        is DialogDetails.InappropriateWordDialog -> InappropriateWordDialog(emit)
    }
}

@Composable
private fun CharacterLimitReachedDialog(emit: (AnswerQuestionEvent) -> Unit) {
    // Shares its message and DismissDialog wiring with the inappropriate-word and required-field
    // dialogs and differs only in its title.
    BraidDialog(
        title = stringResource(id = R.string.validation_error_character_limit_reached),
        positiveActionText = stringResource(id = R.string.btn_ok),
        onPositiveAction = { emit(AnswerQuestionEvent.DismissDialog) },
        message = stringResource(id = R.string.validation_error_please_review),
        onDismiss = { emit(AnswerQuestionEvent.DismissDialog) },
    )
}

@Composable
private fun DiscardDialog(emit: (AnswerQuestionEvent) -> Unit) {
    // Emitted once when the dialog enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // The Unit key ties the effect to this composition entry, so hiding the dialog and showing
        // it again emits DiscardDialogShown again.
        emit(AnswerQuestionEvent.DiscardDialogShown)
    }
    // Dismissing outside the buttons, such as back press or tapping outside, emits CancelDiscard
    // like the Cancel button, so leaving that way keeps the changes.
    BraidDialog(
        title = stringResource(id = R.string.dialog_title_discard_changes),
        positiveActionText = stringResource(id = R.string.btn_discard),
        onPositiveAction = { emit(AnswerQuestionEvent.ConfirmDiscard) },
        message = stringResource(id = R.string.dialog_message_are_you_sure_you_want_to_leave_without_saving),
        secondaryActionText = stringResource(id = R.string.btn_cancel),
        onSecondaryAction = { emit(AnswerQuestionEvent.CancelDiscard) },
        onDismiss = { emit(AnswerQuestionEvent.CancelDiscard) },
    )
}

@Composable
private fun InappropriateWordDialog(emit: (AnswerQuestionEvent) -> Unit) {
    BraidDialog(
        title = stringResource(id = R.string.validationerror_inappropriate_word),
        positiveActionText = stringResource(id = R.string.btn_ok),
        onPositiveAction = { emit(AnswerQuestionEvent.DismissDialog) },
        message = stringResource(id = R.string.validation_error_please_review),
        onDismiss = { emit(AnswerQuestionEvent.DismissDialog) },
    )
}

@Composable
private fun RequiredFieldDialog(emit: (AnswerQuestionEvent) -> Unit) {
    // Emitted once when the dialog enters composition, like DiscardDialogShown.
    LaunchedEffect(Unit) {
        emit(AnswerQuestionEvent.RequiredFieldShown)
    }
    // There is no secondary action, so the only way out is DismissDialog, whether from OK or from
    // an outside dismissal.
    BraidDialog(
        title = stringResource(id = R.string.dialog_selection_required_title),
        positiveActionText = stringResource(id = R.string.btn_ok),
        onPositiveAction = { emit(AnswerQuestionEvent.DismissDialog) },
        message = stringResource(id = R.string.validation_error_please_review),
        onDismiss = { emit(AnswerQuestionEvent.DismissDialog) },
    )
}
