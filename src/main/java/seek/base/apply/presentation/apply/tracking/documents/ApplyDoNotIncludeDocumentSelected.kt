package seek.base.apply.presentation.apply.tracking.documents

import seek.base.common.tracking.SegmentEvent

/**
 * A document kind left out of the application (don't include). trackingData is added last, so its keys override the event's own.
 */
class ApplyDoNotIncludeDocumentSelected(
    properties: Map<String, Any>,
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "apply_do_not_include_document_selected"
    override val data: Map<String, Any?> = properties + trackingData
}
