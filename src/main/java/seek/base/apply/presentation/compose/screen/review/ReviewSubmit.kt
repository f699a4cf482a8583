/*
 * Submits a job application from the review screen. submit moves the state to Submitting, resets
 * tracking, and asks the virus scan processor to attach any document whose scan is still pending.
 * Then, if canSubmit allows it, it sends the application built by createSubmitInput. After that it
 * dispatches a Submit action whose tracking feature data carries attachment flags from
 * buildReviewFlags. Any failure in that sequence becomes an error dialog on the loaded state, with
 * its message from reasonToMessage.
 */
package seek.base.apply.presentation.compose.screen.review

import documentmodel.DocumentUiState
import reviewmodel.ReviewAction
import reviewmodel.ReviewEffect
import reviewmodel.ReviewError
import reviewmodel.ReviewEvent
import reviewmodel.ReviewSection
import reviewmodel.ReviewState
import seek.base.apply.domain.model.SubmitApplicationInput
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerValidationError
import seek.base.core.presentation.exceptions.launchTryCatch
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.dialog.ErrorDialogMapper
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.tracking.TrackingContext
import loadable.Loadable

/**
 * Keeps only pending-scan errors and maps each section to its document type, so a pending resume
 * and cover letter give [RESUME, COVER_LETTER]; other error types are dropped.
 */
private fun virusScanDocumentTypes(errors: List<ReviewError.DocumentError>): List<DocumentType> =
    errors.filter { it.type == ReviewValidationErrorType.VIRUS_SCAN_IN_PROGRESS }.map {
        when (it.section) {
            ReviewSection.Documents.Resume -> DocumentType.RESUME
            ReviewSection.Documents.CoverLetter -> DocumentType.COVER_LETTER
            ReviewSection.Documents.SelectionCriteria -> DocumentType.SELECTION_CRITERIA
        }
    }

private fun createSubmitInput(
    jobId: String,
    trackingContext: TrackingContext,
): SubmitApplicationInput =
    SubmitApplicationInput(
        jobId = jobId.toInt(),
        priorityApplyState = PriorityApplyState.NOT_PRIORITIZED,
        trackingData = trackingContext.featureData,
        solMetadata = trackingContext.get<Map<String, Any>>(TrackingContextItem.SolMetaData) ?: emptyMap(),
        solClientData = trackingContext.get<Map<String, Any>>(TrackingContextItem.SolClientData) ?: emptyMap(),
    )

private fun buildReviewFlags(state: ReviewState.Loaded): Map<String, Any> {
    val resumeDocument = state.selectedDocuments.resume
    return mutableMapOf<String, Any>().apply {
        // A resume counts as attached only when loaded as a value that is not Empty; any other
        // Loadable gives false.
        this["isResumeAttached"] =
            resumeDocument is Loadable.Value && resumeDocument.value !is DocumentUiState.Empty
        // True only for a File whose hasSensitivePersonalInfo is true; any other document state or
        // a null value gives false.
        this["resumeHasSensitivePersonalInfo"] =
            (resumeDocument.value as? DocumentUiState.File)?.hasSensitivePersonalInfo == true
        val coverLetterDocument = state.selectedDocuments.coverLetter
        this["isCoverLetterAttached"] =
            coverLetterDocument is Loadable.Value && coverLetterDocument.value !is DocumentUiState.Empty
    }
}

/**
 * An Errored reason with a ServerValidationError detail shows its messages joined by newlines, so
 * two errors give a two-line message; every other reason falls back to ErrorDialogMapper.
 */
private fun reasonToMessage(reason: ErrorReason): StringOrRes =
    (reason as? ErrorReason.Errored)?.detail.let { errorDetail ->
        (errorDetail as? ServerValidationError)?.let { SimpleString(it.errors.joinToString("\n")) }
    } ?: ErrorDialogMapper.messageFor(reason)

private fun dispatchReviewState(model: ReviewViewModel) {
    val jobId = model.jobId
    val trackingContext = model.trackingState.trackingContext
    // Without a loaded state the flags are empty, so the Submit action carries only the existing
    // feature data.
    val baseTrackingContext = model.loadedState?.let { buildReviewFlags(it) } ?: emptyMap()
    val updatedTrackingContext = trackingContext.withFeatureData(baseTrackingContext)
    model.dispatchAction(ReviewAction.Submit(jobId, updatedTrackingContext))
}

private suspend fun processDocumentsRequireVirusScan(model: ReviewViewModel) {
    val state = model.loadedState ?: return
    val documentsLoaded = virusScanDocumentTypes(selectedDocumentErrors(state.selectedDocuments))
    // Nothing is attached when no selected document has a pending scan.
    if (documentsLoaded.isEmpty()) return
    // request a scan for each document whose virus scan is still in progress
    documentsLoaded.forEach {
        model.virusScanProcessor.attachDocument(
            documentToAttach = it,
            isUserAttempt = false,
            jobId = model.jobId,
        )
    }
}

fun ReviewViewModel.submit() {
    // Order matters: tracking is reset before the submit input reads trackingContext, and pending
    // scans are requested before canSubmit is checked.
    launchTryCatch(tryBlock = {
        setState(ReviewState.Submitting(loadedState))
        trackingState.reset()
        processDocumentsRequireVirusScan(this@submit)
        sendEvent(ReviewEvent.Loading(true))
        if (canSubmit(loadedState)) {
            // The Submit action is dispatched only after submitApplication returns without
            // throwing; when canSubmit is false neither call runs.
            submitUseCase.submitApplication(createSubmitInput(jobId, trackingState.trackingContext))
            dispatchReviewState(this@submit)
        }
    }, catchBlock = { applicationError ->
        loadedState?.let {
            // With no loaded state the failure shows no dialog; otherwise the state becomes the
            // loaded copy with a title and message taken from the error reason.
            setState(it.copy(errorDialog = ReviewEffect.ErrorDialog(
                content = ErrorDialogMapper.titleFor(applicationError.errorReason),
                message = reasonToMessage(applicationError.errorReason),
            )))
        }
    })
}
