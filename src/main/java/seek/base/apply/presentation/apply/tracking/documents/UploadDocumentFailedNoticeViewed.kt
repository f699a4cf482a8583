package seek.base.apply.presentation.apply.tracking.documents

import seek.base.common.tracking.SegmentEvent
import seek.base.documents.domain.model.DocumentType

/**
 * The notice of a failed document upload shown, with its exact text. trackingData is added last, so its keys override the event's own.
 */
class UploadDocumentFailedNoticeViewed(
    documentType: DocumentType,
    title: String,
    message: String,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "upload_document_failed_notice_viewed"
    override val data: Map<String, Any?> = mapOf("document_type" to documentType.value, "title" to title, "message" to message) + trackingData
}
