package seek.base.apply.presentation.apply.tracking.documents

import seek.base.common.tracking.SegmentEvent
import seek.base.documents.domain.model.DocumentType

/**
 * An uploaded document pressed to open its file. trackingData is added last, so its keys override the event's own.
 */
class ApplyDocumentFilePressed(
    documentId: String,
    documentType: DocumentType,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_document_file_pressed"
    override val data: Map<String, Any?> = mapOf("document_id" to documentId, "document_type" to documentType.value) + trackingData
}
