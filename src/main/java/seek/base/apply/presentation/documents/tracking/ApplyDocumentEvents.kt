/*
 * Defines the segment events sent around apply documents. Most extend ApplyDocumentEvent, which
 * builds the payload once from the caller's tracking properties plus the document type, so each
 * subclass only has to name its event. The delete event extends SegmentEvent directly and builds
 * its own map. toTrackingProperties turns a TrackingContext into the feature-data map these events
 * take.
 */
package seek.base.apply.presentation.documents.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

/**
 * The tracking properties an apply document event carries: the context's feature data.
 */
fun TrackingContext.toTrackingProperties(): Map<String, Any?> = featureData

/**
 * An apply document event: its [trackingProperties] with the document's type under "document_type"
 * (the name DocumentType.value gives it).
 */
abstract class ApplyDocumentEvent(
    documentType: DocumentType,
    trackingProperties: Map<String, Any?>,
) : SegmentEvent() {
    /**
     * document_type is added last, so it replaces any document_type already in the tracking
     * properties. For example, {"page": "x"} with RESUME gives {"page": "x", "document_type":
     * RESUME.value}.
     */
    override val data: Map<String, Any?> = trackingProperties + ("document_type" to documentType.value)
}

/**
 * Each subclass differs only in its fixed event name; the payload comes from the base class.
 */
class ApplyDocumentPickerFilePressed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_document_picker_file_pressed"
}

class ApplyDocumentUploadPressed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_document_upload_pressed"
}

class ApplyUploadDocumentRequirementsPromptUploadPressed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_upload_document_requirements_prompt_upload_pressed"
}

class ApplyReviewDocumentDisplayed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_review_document_displayed"
}

class ApplyDocumentTextEditorDisplayed(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_document_text_editor_displayed"
}

class ApplyTextEditorDiscardConfirmTapped(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_text_editor_discard_confirm_tapped"
}

class ApplyWrittenTextSaveTapped(documentType: DocumentType, trackingProperties: Map<String, Any?>) :
    ApplyDocumentEvent(documentType, trackingProperties) {
    override val eventName = "apply_written_text_save_tapped"
}

/**
 * Sent once a resume is deleted, saying whether it held sensitive personal information.
 */
class ApplyDocumentDeleteSucceeded(
    hasResumeSensitivePersonalInfo: Boolean,
    trackingProperties: Map<String, Any?>,
) : SegmentEvent() {
    override val eventName = "apply_document_delete_succeeded"
    /**
     * hasResumeSensitivePersonalInfo is added last and wins over the same key in the tracking
     * properties. No document type is sent with this event.
     */
    override val data: Map<String, Any?> =
        trackingProperties + ("hasResumeSensitivePersonalInfo" to hasResumeSensitivePersonalInfo)
}
