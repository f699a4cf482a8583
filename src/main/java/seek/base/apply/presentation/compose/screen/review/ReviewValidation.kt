/*
 * Validates the review screen before submission. validate collects errors from personal details,
 * selected documents, profile visibility and question progress, in that order. copyStateWithErrors
 * then splits them back into per-section fields and, when asked, shows a dialog for the first
 * error. selectedDocumentErrors is also used on submit to find documents whose virus scan is
 * pending. A Loading state, or a Submitting one without a wrapped loaded state, is ignored.
 */
package seek.base.apply.presentation.compose.screen.review

import documentmodel.DocumentUiState
import reviewmodel.PersonalDetailsInput
import reviewmodel.ReviewEffect
import reviewmodel.ReviewError
import reviewmodel.ReviewSection
import reviewmodel.ReviewState
import reviewmodel.SelectedDocuments
import androidx.annotation.VisibleForTesting
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.profile.domain.model.VisibilityLevel2 as VisibilityLevel
import loadable.Loadable

@VisibleForTesting
fun visibilityError(visibilityLevel: VisibilityLevel): ReviewError.VisibilityError? {
    // Only the NOT_SET_CLIENTONLY level is an error, reported as NO_SELECTION; any other level
    // gives null.
    return if (visibilityLevel == VisibilityLevel.NOT_SET_CLIENTONLY) {
        ReviewError.VisibilityError(ReviewValidationErrorType.NO_SELECTION)
    } else {
        null
    }
}

@VisibleForTesting
fun personalDetailsErrors(personalDetails: PersonalDetailsInput): List<ReviewError.PersonalDetailError> = mutableListOf<ReviewError.PersonalDetailError>().apply {
    // Each of first name, last name and email that is null, empty or whitespace adds one
    // NO_SELECTION error, in that order, so a blank last name and a missing email give two errors.
    if (personalDetails.firstName.isNullOrBlank()) {
        add(
            ReviewError.PersonalDetailError(
                section = ReviewSection.PersonalDetails.FirstName,
                type = ReviewValidationErrorType.NO_SELECTION
            )
        )
    }
    if (personalDetails.lastName.isNullOrBlank()) {
        add(
            ReviewError.PersonalDetailError(
                section = ReviewSection.PersonalDetails.LastName,
                type = ReviewValidationErrorType.NO_SELECTION
            )
        )
    }
    if (personalDetails.email.isNullOrBlank()) {
        add(
            ReviewError.PersonalDetailError(
                section = ReviewSection.PersonalDetails.Email,
                type = ReviewValidationErrorType.NO_SELECTION
            )
        )
    }
}

@VisibleForTesting
fun questionsProgressError(questionsProgress: Loadable<QuestionsProgress>): ReviewError.QuestionsIncomplete? {
    // Only a Loadable.Value is checked: 3 of 5 answered gives QuestionsIncomplete, 5 of 5 gives
    // null, and any other Loadable gives null. A null value compares null with null and passes.
    return if (questionsProgress is Loadable.Value && questionsProgress.value?.questionsAnswered != questionsProgress.value?.questionsCount) {
        ReviewError.QuestionsIncomplete
    } else {
        null
    }
}

private fun copyStateWithErrors(
    state: ReviewState.Loaded,
    withErrorDialog: Boolean,
    allErrors: List<ReviewError>,
) = state.run {
    // Each error is routed to its section field, and only the first visibility and questions
    // errors are kept. Sections with no errors are cleared to empty lists or null, so stale errors
    // disappear.
    val personalError: List<ReviewError.PersonalDetailError> =
        allErrors.filterIsInstance<ReviewError.PersonalDetailError>()
    val documentError: List<ReviewError.DocumentError> = allErrors.filterIsInstance<ReviewError.DocumentError>()
    val visibilityError = allErrors.filterIsInstance<ReviewError.VisibilityError>().firstOrNull()
    val questionsError = allErrors.filterIsInstance<ReviewError.QuestionsIncomplete>().firstOrNull()
    copy(
        documentErrors = documentError,
        personalDetailsErrors = personalError,
        visibilityError = visibilityError,
        questionsError = questionsError,
        errorDialog = if (withErrorDialog && allErrors.isNotEmpty()) {
            ReviewEffect.ValidationError(allErrors.first())
        } else {
            null
        },
    )
}

fun ReviewViewModel.validate(
    currentState: ReviewState,
    withErrorDialog: Boolean,
) {
    // The destructured state is the Loaded state, either directly or unwrapped from Submitting;
    // isLoadedState records which case applied so the result is written back the right way.
    val (state: ReviewState.Loaded, isLoadedState) = when (currentState) {
        is ReviewState.Loaded -> currentState to true
        is ReviewState.Submitting ->
            currentState.state?.let { it to false } ?: return
        is ReviewState.Loading -> return
    }
    val personalDetails = state.personalDetails
    val personalError = personalDetailsErrors(personalDetails)
    val documentError = selectedDocumentErrors(state.selectedDocuments)
    val visibilityError = visibilityError(state.visibility.level)
    val questionsError = questionsProgressError(state.questionsProgress)
    with(
        mutableListOf<ReviewError>().apply {
            addAll(personalError)
            addAll(documentError)
            addAll(listOfNotNull(visibilityError, questionsError))
        },
    ) {
        // A loaded state is always updated; a submitting state is replaced only when there are errors
        if (isLoadedState) {
            updateState {
                copyStateWithErrors(state, withErrorDialog, this)
            }
        } else if (currentState is ReviewState.Submitting) {
            // With no errors the Submitting state is left unchanged. With errors it is replaced by
            // the loaded copy, which ends the Submitting state.
            if (this.isNotEmpty()) {
                currentState.state?.let { state ->
                    setState(copyStateWithErrors(state, withErrorDialog, this))
                }
            }
        }
    }
}

private fun documentErrorFor(
    document: Loadable<DocumentUiState>,
    reviewSection: ReviewSection.Documents,
): ReviewError.DocumentError? = when (document) {
        is Loadable.Empty -> {
            ReviewError.DocumentError(
                section = reviewSection,
                type = ReviewValidationErrorType.NO_SELECTION,
            )
        }
        else -> {
            // Other Loadables are judged by their value: a File pending scan gives
            // VIRUS_SCAN_IN_PROGRESS and a File with a virus gives VIRUS_DETECTED. Any other scan
            // status, a non-File state or a null value gives no error.
            document.value?.let {
                when (it) {
                    is DocumentUiState.File ->
                        when (it.virusScanStatus) {
                            VirusScanStatus.PENDING -> {
                                ReviewError.DocumentError(
                                    section = reviewSection,
                                    type = ReviewValidationErrorType.VIRUS_SCAN_IN_PROGRESS,
                                )
                            }
                            VirusScanStatus.HASVIRUS -> {
                                ReviewError.DocumentError(
                                    section = reviewSection,
                                    type = ReviewValidationErrorType.VIRUS_DETECTED,
                                )
                            }
                            else -> {
                                null
                            }
                        }
                    else -> {
                        null
                    }
                }
            }
        }
    }

/**
 * Checks resume, then cover letter, then selection criteria. Selection criteria is skipped
 * entirely when null, so an absent slot never yields NO_SELECTION, while an Empty resume or cover
 * letter always does.
 */
fun selectedDocumentErrors(selectedDocuments: SelectedDocuments): List<ReviewError.DocumentError> = mutableListOf<ReviewError.DocumentError>().apply {
    documentErrorFor(
        selectedDocuments.resume,
        ReviewSection.Documents.Resume
    )?.let(::add)
    documentErrorFor(
        selectedDocuments.coverLetter,
        ReviewSection.Documents.CoverLetter
    )?.let(::add)
    selectedDocuments.selectionCriteria?.let {
        documentErrorFor(
            it,
            ReviewSection.Documents.SelectionCriteria
        )?.let(::add)
    }
}
