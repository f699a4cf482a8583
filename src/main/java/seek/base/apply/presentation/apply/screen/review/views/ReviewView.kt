/*
 * Renders the review page from its state and sends every user action and display event out through
 * emit. Loading, error and data states each pick a full-screen view. Data is drawn by
 * ReviewContent, which lays out the summary sections in order, each reading its own slice of the
 * validation errors. A dialog sits over the content while the state holds dialog details. Both of
 * its close paths send the same dismiss action, so the state must clear the details for the dialog
 * to go.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewPrompt
import seek.base.apply.presentation.apply.screen.review.types.ReviewState
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The review page: the candidate's details, the chosen documents, the questions answered, the
 * profile sections shared, the employer-site visibility, the submit button, and the validation or submit error over it when there is one.
 */
@Composable
fun ReviewView(state: ReviewState, emit: (ReviewAction) -> Unit) {
    // While loading, the last data, if the loading state still holds it, is handed to the loading
    // screen as its content.
    when (state) {
        is ReviewState.Loading -> LoadingFullscreen { state.dataState?.let { ReviewContent(it, emit) } }
        is ReviewState.Error -> ErrorFullscreen(state.errorReason)
        is ReviewState.Data -> ReviewContent(state, emit)
    }
}

@Composable
private fun ReviewContent(state: ReviewState.Data, emit: (ReviewAction) -> Unit) {
    // Keyed on Unit, the display event fires when this content enters composition rather than on
    // each new state. It reports whether a strong-interest verification state is present.
    LaunchedEffect(Unit) { emit(ReviewAction.ReviewDisplayed(state.strongInterestOption.verificationState != null)) }
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        PersonalDetailsSummaryView(state.personalDetails, state.personalDetailsValidationErrors, emit)
        // Resume and cover letter always get an item, though it may still render nothing;
        // selection criteria gets one only when the state has it.
        with(state.selectedDocuments) {
            documentListItem(resume, ReviewSection.Resume, state.documentsValidationErrors) {
                emit(ReviewAction.DocumentsEditPressed(DocumentType.RESUME))
            }
            documentListItem(coverLetter, ReviewSection.CoverLetter, state.documentsValidationErrors) {
                emit(ReviewAction.DocumentsEditPressed(DocumentType.COVER_LETTER))
            }
            selectionCriteria?.let {
                documentListItem(it, ReviewSection.SelectionCriteria, state.documentsValidationErrors) {
                    emit(ReviewAction.DocumentsEditPressed(DocumentType.SELECTION_CRITERIA))
                }
            }
        }
        // The questions row is left out entirely when there is no progress value.
        state.questionsProgress.value?.let {
            roleRequirementsSummaryView(it, state.roleRequirementsValidationErrors) { emit(ReviewAction.RoleRequirementsEditPressed) }
        }
        profileSummaryView(state.profileSummary, emit)
        employerSiteVisibilityView(state.employerSiteVisibility, state.employerSiteVisibilityValidationError, emit)
        Button(text = stringResource(R.string.btn_staged_apply_submit), onClick = { emit(ReviewAction.SubmitPressed) })
    }
    state.reviewDialogDetails?.let { prompt ->
        val title = when (prompt) {
            is ReviewPrompt.ValidationPrompt -> stringResource(R.string.staged_apply_review_validation_title)
            is ReviewPrompt.SubmitError -> prompt.title.resolve()
        }
        val message = when (prompt) {
            is ReviewPrompt.ValidationPrompt -> stringResource(R.string.staged_apply_review_validation_message)
            is ReviewPrompt.SubmitError -> prompt.message.resolve()
        }
        // Keyed on the prompt, so each distinct validation prompt is reported once; submit errors
        // are not reported.
        if (prompt is ReviewPrompt.ValidationPrompt) {
            LaunchedEffect(prompt) { emit(ReviewAction.ValidationDialogViewed(title, message)) }
        }
        AlertDialog(
            onDismissRequest = { emit(ReviewAction.DismissDialog) },
            confirmButton = {
                TextButton(onClick = { emit(ReviewAction.DismissDialog) }) {
                    // Fully qualified because the Braid Text is imported under the same name.
                    androidx.compose.material3.Text(stringResource(R.string.staged_apply_review_dialog_ok))
                }
            },
            title = { androidx.compose.material3.Text(title) },
            text = { androidx.compose.material3.Text(message) },
        )
    }
}
