/*
 * Checks the review screen's data before submit: personal details, selected documents, employer
 * site visibility and role requirement question progress each yield validation errors. validate
 * merges these into one list and writes them back into ReviewState.Data, one field per section.
 * When a dialog is requested, the first error becomes a ValidationPrompt.
 * validateSelectedDocuments is also used by the submit flow to find documents whose virus scan is
 * still pending.
 */
package seek.base.apply.presentation.apply.screen.review

import androidx.annotation.VisibleForTesting
import apply.documents.SelectableDocument
import apply.documents.SelectableDocument.FileDocumentItem
import app.result.Result2
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.PersonalDetailsFieldType
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewPrompt.ValidationPrompt
import seek.base.apply.presentation.apply.screen.review.types.ReviewState
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.DocumentValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.EmployerSiteVisibilityValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.PersonalDetailsValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.RoleRequirementsValidationError
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.base.apply.presentation.apply.screen.review.types.SelectedDocuments
import seek.base.documents.domain.model.VirusScanStatus
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState

internal fun ReviewViewModel.validate(
    currentState: ReviewState,
    withErrorDialog: Boolean
) {
    // Data is checked as is and Loading through its dataState; an Error state, or Loading without
    // data, returns with no change.
    val data = when (currentState) {
        is ReviewState.Data -> currentState
        is ReviewState.Loading -> currentState.dataState ?: return
        is ReviewState.Error -> return
    }

    val personalDetailValidations = validatePersonalDetails(data.personalDetails)
    val documentValidations = validateSelectedDocuments(data.selectedDocuments)

    val visibilityValidation = validateEmployerSiteVisibility(data.employerSiteVisibility)
    val roleRequirementsValidation = validateQuestionsProgress(data.questionsProgress)

    // This order decides which error the dialog shows: name, phone and location, then resume,
    // cover letter and selection criteria, then visibility, then role requirements. Example: a
    // missing phone and no resume put the Phone error first.
    val allErrors = (personalDetailValidations + documentValidations +
            listOfNotNull(visibilityValidation, roleRequirementsValidation))

    when (currentState) {
        is ReviewState.Data -> updateData { applyErrorsToState(data, withErrorDialog, allErrors) }
        is ReviewState.Loading -> {
            // A Loading state is replaced by Data with errors only when validation fails; with no
            // errors it stays Loading.
            if (allErrors.isNotEmpty()) {
                currentState.dataState?.let {
                    setState(
                        applyErrorsToState(
                            it,
                            withErrorDialog,
                            allErrors
                        )
                    )
                }
            }
        }
        else -> Unit
    }
}

/**
 * Each error field is fully replaced, so an empty list clears earlier errors; only the first
 * visibility and the first role requirement error are kept. The dialog is cleared when
 * withErrorDialog is false or nothing failed.
 */
private fun applyErrorsToState(
    state: ReviewState.Data,
    withErrorDialog: Boolean,
    allErrors: List<ReviewValidation>
) = state.copy(
    documentsValidationErrors = allErrors.filterIsInstance<DocumentValidationError>(),
    personalDetailsValidationErrors = allErrors.filterIsInstance<PersonalDetailsValidationError>(),
    employerSiteVisibilityValidationError = allErrors.filterIsInstance<EmployerSiteVisibilityValidationError>().firstOrNull(),
    roleRequirementsValidationErrors = allErrors.filterIsInstance<RoleRequirementsValidationError>()
        .firstOrNull(),
    reviewDialogDetails = if (withErrorDialog && allErrors.isNotEmpty())
        ValidationPrompt(allErrors.first())
    else null
)

/**
 * Only a Success whose answered count differs from the total fails, e.g. 3 of 5 answered; other
 * results pass, and a null value compares null with null and passes.
 */
@VisibleForTesting
fun validateQuestionsProgress(questionsProgress: Result2<QuestionsProgress>) =
    if (questionsProgress is Result2.Success &&
        questionsProgress.value?.questionsAnswered != questionsProgress.value?.questionsCount
    ) {
        RoleRequirementsValidationError
    } else null

/**
 * The when has a single branch, so visibilityStateData is a SelectedVisibilityState here; NotSet
 * gives NO_SELECTION and any chosen visibility passes.
 */
@VisibleForTesting
fun validateEmployerSiteVisibility(employerSiteVisibility: EmployerSiteVisibility) =
    when (employerSiteVisibility.visibilityStateData) {
        is SelectedVisibilityState ->
            if (employerSiteVisibility.visibilityStateData.selectedVisibility is SelectedVisibility.NotSet) {
                EmployerSiteVisibilityValidationError(ReviewValidationErrorType.NO_SELECTION)
            } else {
                null
            }
    }

/**
 * Each null or blank field adds its own NO_SELECTION error, so all three missing give three errors
 * in name, phone, location order.
 */
@VisibleForTesting
fun validatePersonalDetails(personalDetails: PersonalDetails) = mutableListOf<PersonalDetailsValidationError>().apply {
    if (personalDetails.name.isNullOrBlank()) {
        add(PersonalDetailsValidationError(PersonalDetailsFieldType.Name, ReviewValidationErrorType.NO_SELECTION))
    }
    if (personalDetails.phone.isNullOrBlank()) {
        add(PersonalDetailsValidationError(PersonalDetailsFieldType.Phone, ReviewValidationErrorType.NO_SELECTION))
    }
    if (personalDetails.location.isNullOrBlank()) {
        add(PersonalDetailsValidationError(PersonalDetailsFieldType.Location, ReviewValidationErrorType.NO_SELECTION))
    }
}

/**
 * Resume and cover letter are always checked; selection criteria only when present, so a null
 * section cannot fail. Each document adds at most one error.
 */
fun validateSelectedDocuments(
    selectedDocuments: SelectedDocuments
): MutableList<DocumentValidationError> {
    val validationErrors = mutableListOf<DocumentValidationError>()

    validateDocument(selectedDocuments.resume, ReviewSection.Resume)?.let(validationErrors::add)
    validateDocument(selectedDocuments.coverLetter, ReviewSection.CoverLetter)?.let(
        validationErrors::add
    )
    selectedDocuments.selectionCriteria?.let { sc ->
        validateDocument(sc, ReviewSection.SelectionCriteria)?.let(validationErrors::add)
    }

    return validationErrors
}

/**
 * Empty means nothing was picked and gives NO_SELECTION. For a file, a PENDING scan gives
 * VIRUS_SCAN_IN_PROGRESS, which submit uses to re-attach, and HASVIRUS gives VIRUS_DETECTED; other
 * scan statuses and non-file documents pass.
 */
private fun validateDocument(
    document: Result2<out SelectableDocument>,
    reviewSection: ReviewSection
): DocumentValidationError? =
    when {
        document is Result2.Empty -> DocumentValidationError(
            reviewSection,
            ReviewValidationErrorType.NO_SELECTION
        )
        document.value is FileDocumentItem ->
            when ((document.value as FileDocumentItem).virusScanStatus) {
                VirusScanStatus.PENDING -> DocumentValidationError(
                    reviewSection,
                    ReviewValidationErrorType.VIRUS_SCAN_IN_PROGRESS
                )
                VirusScanStatus.HASVIRUS -> DocumentValidationError(
                    reviewSection,
                    ReviewValidationErrorType.VIRUS_DETECTED
                )
                else -> null
            }
        else -> null
    }
