package seek.base.apply.presentation.apply.tracking.documents

import seek.base.common.tracking.SegmentEvent

/**
 * A document deleted from the application's choices. trackingData is added last, so its keys override the event's own.
 */
class ApplyDocumentDeleteSucceeded(
    hasResumeSensitivePersonalInfo: Boolean,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_document_delete_succeeded"
    override val data: Map<String, Any?> = mapOf("hasResumeSensitivePersonalInfo" to hasResumeSensitivePersonalInfo) + trackingData
}
