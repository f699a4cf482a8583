package seek.base.apply.presentation.apply.tracking.documents

import seek.base.common.tracking.SegmentEvent
import seek.base.documents.domain.model.DocumentType

/**
 * A document's upload cancelled before it was sent. trackingData is added last, so its keys override the event's own.
 */
class ApplyDocumentToUploadCancelled(
    documentType: DocumentType,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_document_to_upload_cancelled"
    override val data: Map<String, Any?> = mapOf("document_type" to documentType.value) + trackingData
}
