package seek.base.apply.presentation.apply.tracking.documents

import seek.base.common.tracking.SegmentEvent

/**
 * A written document pressed to open its text. trackingData is added last, so its keys override the event's own.
 */
class ApplyDocumentTextPressed(
    properties: Map<String, Any>,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_document_text_pressed"
    override val data: Map<String, Any?> = properties + trackingData
}
