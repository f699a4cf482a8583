package seek.base.apply.presentation.compose.screen.documentlistcomponent

import androidx.lifecycle.viewModelScope
import documentlist.DocumentListEvent
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadDetailsListener
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.apply.presentation.compose.screen.documents.shared.upload.handleEvent
import seek.base.core.presentation.exceptions.launchSafely

/**
 * A resume handed on for the application.
 */
fun DocumentListViewModel.processResumeEvent(event: DocumentListEvent.ResumeEvent) {
    launchSafely { processDocumentId(event.documentId) }
}

/**
 * The list's upload button and prompt, through the documents' upload handling: the prompt (or the
 * failed upload's notice) shown in the state; a picked file uploaded, a resume also chosen.
 */
fun DocumentListViewModel.processDocumentUploadEvents(event: DocumentListEvent.DocumentUpload) {
    val listener = object : DocumentUploadDetailsListener {
        override fun onDetails(details: DocumentUploadPrompt?) = updateState { it.copy(uploadPrompt = details) }
    }
    handleEvent(
        coroutineScope = viewModelScope,
        jobId = componentArgs.jobId,
        documentProcessor = documentProcessor,
        event = event.intent,
        documentUploadTrackerBuilder = documentListTracker.uploadTracker,
        documentUploadUiStateUpdateCallbacks = DocumentUploadDetailsListener.DocumentUploadCallbacksFactory.createCallbacks(listener),
    )
}
