/*
 * Renders the qualification form for an EducationUiState and sends each user action as an
 * EducationIntent. Loading and Error show the shared loading-or-error view. A Page fills the edit
 * form from its name, completion and highlights sections, then draws whichever dialog its dialog
 * field names. The helpers at the end build fixed states for the previews.
 */
package seek.base.profile.presentation.education.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import education.qualification.ui.EducationCompletionUiState
import education.qualification.ui.EducationHighlightsUiState
import education.qualification.ui.EducationIntent
import education.qualification.ui.EducationNameUiState
import education.qualification.ui.EducationStatusUiState
import education.qualification.ui.EducationUiState
import education.qualification.ui.EducationVerificationUiState
import model.CompletionDate
import seek.base.common.model.ErrorReason
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileCheckField
import seek.base.profile.presentation.common.ProfileConfirmDialog
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileErrorDialog
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.common.ProfileMonthYearField
import seek.base.profile.presentation.common.ProfilePickerField
import seek.base.profile.presentation.common.ProfileTextField
import seek.base.profile.presentation.education.types.OperationType

/**
 * A qualification's form, sending [EducationIntent]s: the course and institution (each opens its
 * search), completed and the completion date, the highlights, save, delete and the dialogs.
 */
@Composable
internal fun EducationView(pageState: EducationUiState, onIntent: (EducationIntent) -> Unit) {
    // Everything below needs a Page. Loading shows the loading view with a null reason, Error
    // shows its reason, and closing sends CloseTapped.
    val page = pageState as? EducationUiState.Page
    if (page == null) {
        ProfileLoadingOrError((pageState as? EducationUiState.Error)?.errorReason) { onIntent(EducationIntent.DiscardDialogIntent.CloseTapped) }
        return
    }
    // The save error is passed as null; a failed save shows through the Error dialog below. The
    // delete action exists only when the page has a qualificationId, so a new qualification has
    // none.
    ProfileEditForm(
        title = stringResource(if (page.operationType == OperationType.Add) R.string.profile_education_add_title else R.string.profile_education_edit_title),
        isSaving = page.isLoading,
        saveError = null,
        onSave = { onIntent(EducationIntent.DiscardDialogIntent.SaveTapped) },
        onDelete = { onIntent(EducationIntent.DeleteDialogIntent.Tapped) }.takeIf { page.qualificationId != null },
    ) {
        // An empty name is passed as null so the picker shows its hint; tapping asks for the
        // search to open rather than editing text.
        ProfilePickerField(
            stringResource(R.string.profile_education_course_qualification_hint),
            page.nameUiState.courseName.text.takeIf { it.isNotEmpty() },
            page.nameUiState.courseNameError,
        ) { onIntent(EducationIntent.OverflowIntent.CourseNameTapped) }
        ProfilePickerField(
            stringResource(R.string.profile_education_institution_hint),
            page.nameUiState.institutionName.text.takeIf { it.isNotEmpty() },
            page.nameUiState.institutionNameError,
        ) { onIntent(EducationIntent.OverflowIntent.InstitutionNameTapped) }
        // The label and the month rule follow isCompleted: a finished qualification gets the
        // finished label and an optional month, otherwise the label asks for the expected finish.
        val completion = page.completionUiState
        ProfileCheckField(stringResource(R.string.profile_education_completed), completion.isCompleted) {
            onIntent(EducationIntent.DateIntent.ToggleTapped)
        }
        // Only one error shows: the completed-date error when it is set, else the uncompleted one.
        ProfileMonthYearField(
            stringResource(if (completion.isCompleted) R.string.profile_education_finished else R.string.profile_education_expected_finish),
            completion.completionDate?.month,
            completion.completionDate?.year,
            completion.completionDateForCompletedError ?: completion.completionDateForUncompletedError,
            { y, m -> onIntent(EducationIntent.DateIntent.DateSelected(y, m)) },
            monthOptional = completion.isCompleted,
        )
        // Null highlights show as an empty multi-line field.
        ProfileTextField(
            label = stringResource(R.string.profile_education_highlights),
            value = page.highlightsUiState.courseHighlights.orEmpty(),
            error = page.highlightsUiState.courseHighlightsError,
            onValueChange = { onIntent(EducationIntent.CourseHighlightsIntent.Changed(it)) },
            singleLine = false,
        )
    }
    // NotApplicable is the delete confirmation and Placeholder the discard confirmation. An Error
    // dialog shows its reason with a single OK, and no dialog draws nothing.
    when (val dialog = page.dialog) {
        EducationStatusUiState.NotApplicable -> ProfileConfirmDialog(
            stringResource(R.string.profile_education_delete_dialog_message),
            stringResource(R.string.profile_edit_delete),
            { onIntent(EducationIntent.DeleteDialogIntent.OkDeleteDialogTapped) },
            { onIntent(EducationIntent.DeleteDialogIntent.CancelDeleteDialogTapped) },
        )
        EducationStatusUiState.Placeholder -> ProfileConfirmDialog(
            stringResource(R.string.profile_edit_discard_message),
            stringResource(R.string.profile_edit_discard),
            { onIntent(EducationIntent.DiscardDialogIntent.OkDiscardDialogTapped) },
            { onIntent(EducationIntent.DiscardDialogIntent.CancelDiscardDialogTapped) },
        )
        is EducationStatusUiState.Error -> ProfileErrorDialog(dialog.errorReason) { onIntent(EducationIntent.ErrorDialogIntent.OkErrorDialogTapped) }
        else -> Unit
    }
}

/** A qualification being edited, for the previews. */
internal fun previewPageState(): EducationUiState = EducationUiState.Page(
    operationType = OperationType.Edit,
    qualificationId = "1",
    verificationUiState = EducationVerificationUiState(isVerified = false),
    nameUiState = EducationNameUiState(
        courseName = ParcelableOntologyStructuredData(null, "Bachelor of Computer Science"),
        institutionName = ParcelableOntologyStructuredData(null, "University of Technology"),
    ),
    completionUiState = EducationCompletionUiState(isCompleted = true, completionDate = CompletionDate(2018, 11)),
    highlightsUiState = EducationHighlightsUiState(courseHighlights = "Graduated with First Class Honours"),
)

/**
 * A loading state for the previews, as shown before the page has loaded.
 */
internal fun previewLoadingState(): EducationUiState = EducationUiState.Loading(OperationType.Edit)

/**
 * An error state for the previews, using the no-network reason.
 */
internal fun previewErrorState(): EducationUiState = EducationUiState.Error(OperationType.Edit, ErrorReason.NoNetwork)
