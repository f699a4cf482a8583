/*
 * Routes one job's upload prompt events to the shared handleEvent. It pairs the document processor
 * with an upload tracker built from the apply step's tracking context and tagged with the job id.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import app.apply.ApplyTrackingState
import kotlinx.coroutines.CoroutineScope
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.shared.upload.handleEvent
import seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking.DocumentUploadTracker

/**
 * Handles a screen's upload prompt events for one job, tracked in the context of the screen's
 * apply step.
 */
class DocumentUploadEventProcessor(
    private val documentProcessor: DocumentProcessor,
    private val documentUploadTracker: DocumentUploadTracker,
) {
    /**
     * A new tracker is built on every call from tracker.buildTrackingContext(), so each event is
     * tracked with the step's context as it stands at that moment. The caller's coroutine scope is
     * passed on to handleEvent unchanged.
     */
    fun processEvent(
        jobId: String,
        event: UploadPromptIntent,
        callbacks: DocumentUploadCallbacks,
        coroutineScope: CoroutineScope,
        tracker: ApplyTrackingState,
    ) = handleEvent(
        coroutineScope,
        jobId,
        documentProcessor,
        event,
        documentUploadTracker.create(tracker.buildTrackingContext()).withJobId(jobId),
        callbacks,
    )
}
