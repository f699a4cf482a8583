/*
 * Further apply document events, built on ApplyDocumentEvent like the others. Some merge their own
 * keys into the tracking properties before the base class adds document_type. The editor's
 * save-failure event extends SegmentEvent directly and builds its payload from the feature data.
 */
package seek.base.apply.presentation.documents.tracking

import java.util.UUID
import seek.base.common.tracking.SegmentEvent
import seek.base.documents.domain.model.DocumentType

/**
 * document_id is merged before the base adds document_type, so it replaces any document_id already
 * in the tracking properties.
 */
class ApplyDocumentFilePressed(documentId: String, documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties + ("document_id" to documentId)) {
    override val eventName = "apply_document_file_pressed"
}

class DocumentUploadRequirementsPromptViewed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "document_upload_requirements_prompt_viewed"
}

/**
 * The notice's text and message replace the same keys in the tracking properties.
 */
class UploadDocumentFailedNoticeViewed(documentType: DocumentType, text: String, message: String, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties + mapOf("text" to text, "message" to message)) {
    override val eventName = "upload_document_failed_notice_viewed"
}

/**
 * The saved document's id is sent in the UUID's string form.
 */
class ApplyDocumentTextEditorSaveSucceeded(documentType: DocumentType, uuid: UUID, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties + ("document_id" to uuid.toString())) {
    override val eventName = "apply_document_text_editor_save_succeeded"
}

class TextEditorCancelPromptViewed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "text_editor_cancel_prompt_viewed"
}

/**
 * The editor's save failed: the notice's title and copy, and the type of the document not saved.
 */
class TextEditorSaveFailedNoticeViewed(
    title: String,
    copy: String,
    failedOnDocumentType: DocumentType,
    featureData: Map<String, Any?>,
) : SegmentEvent() {
    override val eventName = "text_editor_save_failed_notice_viewed"
    /**
     * title, copy and failedOnDocumentType replace the same keys in the feature data. The type is
     * sent by its value, under a different key name than the document_type used by
     * ApplyDocumentEvent.
     */
    override val data: Map<String, Any?> =
        featureData + mapOf("title" to title, "copy" to copy, "failedOnDocumentType" to failedOnDocumentType.value)
}
