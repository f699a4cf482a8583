/*
 * Sends a document list's events through the tracking tool, each carrying the feature data of the
 * one tracking context given at construction. Uploads are tracked by a builder made from that same
 * context.
 */
package tracking

import seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking.DocumentUploadTracker
import seek.base.apply.presentation.documents.tracking.ApplyDocumentDeleteSucceeded
import seek.base.apply.presentation.documents.tracking.ApplyDocumentFilePressed
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

/**
 * Tracks a document list: a document chosen, opened or removed, and (through [uploadTracker]) its
 * uploads.
 */
class DocumentListTracker(
    private val trackingTool: TrackingTool,
    private val documentUploadTracker: DocumentUploadTracker,
    private val trackingContext: TrackingContext,
) {
    /**
     * Built on first read and reused after, so every upload event of this list goes through one
     * builder.
     */
    val uploadTracker: DocumentUploadTracker.Builder by lazy { documentUploadTracker.create(trackingContext) }

    fun trackSelected(documentType: DocumentType, documentId: String) =
        trackingTool.track(ApplyDocumentFilePressed(documentId, documentType, trackingContext.featureData))

    /**
     * Sends the same event with the same fields as trackSelected, so tracking cannot tell the two
     * apart.
     */
    fun trackOpened(documentType: DocumentType, documentId: String) =
        trackingTool.track(ApplyDocumentFilePressed(documentId, documentType, trackingContext.featureData))

    /**
     * The type is added to the feature data under document_type, replacing any value already under
     * that key; the first argument is passed as false.
     */
    fun trackRemoved(documentType: DocumentType) =
        trackingTool.track(ApplyDocumentDeleteSucceeded(false, trackingContext.featureData + ("document_type" to documentType.value)))
}
