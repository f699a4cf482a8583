package seek.base.apply.presentation.compose.screen.documents.shared.upload

import kotlinx.coroutines.CoroutineScope
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking.DocumentUploadTracker
import seek.base.common.coroutines.launchSafely
import seek.base.common.exception.DomainException
import seek.base.documents.domain.model.DocumentType
import apply.documents.SelectableDocument
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadCallbacks
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent

suspend fun uploadDocument(
    documentProcessor: DocumentProcessor,
    documentUploadTrackerBuilder: DocumentUploadTracker.Builder,
    documentType: DocumentType,
    jobId: String,
    fileUri: String,
    onUploadError: (DomainException) -> Unit
) {
    performUpload(
        documentProcessor,
        documentUploadTrackerBuilder,
        documentType,
        jobId,
        fileUri,
        onUploadError
    )
}

private fun invokeWhenComplete(
    uiState: List<SelectableDocument>?,
    onReadyToUpload: () -> Unit
) {
    // Confirmation is skipped while any upload is pending. It is not retried here, so a later
    // press must call this again.
    if (!hasIncompleteFile(uiState)) {
        onReadyToUpload()
    }
}

/**
 * An uploaded item counts as pending only while it has neither a document id nor an error. A null
 * or empty list has no pending items.
 */
private fun hasIncompleteFile(uiState: List<SelectableDocument>?): Boolean = uiState?.any {
    it is SelectableDocument.FileDocumentItem && it.guid == null && it.errorState == null
} == true

private suspend fun performUpload(
    documentProcessor: DocumentProcessor,
    documentUploadTrackerBuilder: DocumentUploadTracker.Builder,
    documentType: DocumentType,
    jobId: String,
    fileUri: String,
    onUploadError: (DomainException) -> Unit
) {
    try {
        val documentId = documentProcessor.uploadFile(
            jobId = jobId,
            fileUri = fileUri,
            documentType = documentType
        )
        // This runs only after uploadFile returns an id. If the upload throws, neither tracking
        // nor resume processing happens.
        documentUploadTrackerBuilder.trackDocumentFilePressed(
            documentType = documentType,
            documentId = documentId.toString()
        )
        // A DomainException from resume processing also reaches onUploadError, even though the
        // file already uploaded.
        if (documentType == DocumentType.RESUME) {
            documentProcessor.processResumeUpload(documentId)
        }
    } catch (error: DomainException) {
        onUploadError(error)
    }
}

private fun canUploadDocument(
    documentType: DocumentType,
    uiState: List<SelectableDocument>?,
    onResumeMaxLimitError: () -> Unit
): Boolean {
    val maxUploadLimit = 10
    val currentResumeCount = uiState?.filterIsInstance<SelectableDocument.FileDocumentItem>()?.size ?: 0
    // Only RESUME is capped, and every UploadedFileItem in the list counts toward the cap. For
    // example, 9 items allows a resume and 10 blocks it. A null list counts as 0.
    val canUpload = documentType != DocumentType.RESUME || currentResumeCount < maxUploadLimit
    if (!canUpload) {
        onResumeMaxLimitError()
    }
    return canUpload
}

private fun handleFilePicked(
    coroutineScope: CoroutineScope,
    jobId: String,
    documentProcessor: DocumentProcessor,
    event: UploadPromptIntent.PickerFilePressed,
    documentUploadTrackerBuilder: DocumentUploadTracker.Builder,
    documentUploadUiStateUpdateCallbacks: DocumentUploadCallbacks
) {
    // This is tracked before the upload starts, so it is recorded even when the upload fails.
    documentUploadTrackerBuilder.trackDocumentPickerFilePressed(documentType = event.documentType)

    coroutineScope.launchSafely {
        uploadDocument(
            documentProcessor = documentProcessor,
            documentUploadTrackerBuilder = documentUploadTrackerBuilder,
            documentType = event.documentType,
            jobId = jobId,
            fileUri = event.fileUri.toString()
        ) {
            // The event's document type is passed along with the error.
            documentUploadUiStateUpdateCallbacks.onError(event.documentType, it)
        }
    }
}

fun handleEvent(
    coroutineScope: CoroutineScope,
    jobId: String,
    documentProcessor: DocumentProcessor,
    event: UploadPromptIntent,
    documentUploadTrackerBuilder: DocumentUploadTracker.Builder,
    documentUploadUiStateUpdateCallbacks: DocumentUploadCallbacks,
) {
    when (event) {
        is UploadPromptIntent.UploadRequirementsPromptUploadPressed -> handleRequirementsUploadPressed(
            coroutineScope = coroutineScope,
            documentUploadTrackerBuilder = documentUploadTrackerBuilder,
            documentType = event.documentType
        )

        is UploadPromptIntent.PickerFilePressed -> handleFilePicked(
            coroutineScope = coroutineScope,
            jobId = jobId,
            documentProcessor = documentProcessor,
            event = event,
            documentUploadTrackerBuilder = documentUploadTrackerBuilder,
            documentUploadUiStateUpdateCallbacks = documentUploadUiStateUpdateCallbacks
        )

        is UploadPromptIntent.UploadFailedNoticeViewed -> documentUploadTrackerBuilder.trackUploadFailedNoticeViewed(
            documentType = event.documentType,
            title = event.title,
            message = event.message
        )

        is UploadPromptIntent.UploadPressed ->
            handleUploadPressed(
                event = event,
                documentUploadTrackerBuilder = documentUploadTrackerBuilder,
                documentUploadUiStateUpdateCallbacks = documentUploadUiStateUpdateCallbacks
            )

        is UploadPromptIntent.UploadRequirementsPromptViewed -> documentUploadTrackerBuilder.trackRequirementsPromptViewed(documentType = event.documentType)
        UploadPromptIntent.DismissPrompt -> documentUploadUiStateUpdateCallbacks.onDismiss()
    }
}

private fun handleUploadPressed(
    event: UploadPromptIntent.UploadPressed,
    documentUploadTrackerBuilder: DocumentUploadTracker.Builder,
    documentUploadUiStateUpdateCallbacks: DocumentUploadCallbacks
) {
    // This is tracked before the checks, so blocked presses are recorded too.
    documentUploadTrackerBuilder.trackDocumentUploadPressed(event.documentType)
    // The limit is checked before completeness. Once the limit is reached, only
    // onResumeLimitReached fires.
    if (canUploadDocument(
            documentType = event.documentType,
            uiState = event.documents,
            onResumeMaxLimitError = { documentUploadUiStateUpdateCallbacks.onMaxResumeLimit() }
        )
    ) {
        invokeWhenComplete(
            uiState = event.documents
        ) {
            documentUploadUiStateUpdateCallbacks.onUploadPrompt(event.documentType)
        }
    }
}

private fun handleRequirementsUploadPressed(
    coroutineScope: CoroutineScope,
    documentUploadTrackerBuilder: DocumentUploadTracker.Builder,
    documentType: DocumentType
) {
    documentUploadTrackerBuilder.trackRequirementsPromptUploadPressed(documentType)
    // Only resumes get this extra tracking, and it runs in its own coroutine.
    if (documentType == DocumentType.RESUME) {
        coroutineScope.launchSafely {
            documentUploadTrackerBuilder.trackUploadResumePressed()
        }
    }
}
