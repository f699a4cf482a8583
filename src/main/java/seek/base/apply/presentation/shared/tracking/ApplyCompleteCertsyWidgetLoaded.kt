/*
 * Segment event sent when the widget loads. It records the verification type, and the caller's
 * tracking data is added after it, so trackingData wins on a duplicate key.
 */
package seek.base.apply.presentation.shared.tracking

import seek.base.common.tracking.SegmentEvent

class ApplyCompleteCertsyWidgetLoaded(
    trackingData: Map<String, Any>,
    verificationType: String
) : SegmentEvent() {
    override val eventName = "apply_complete_certsy_widget_loaded"
    override val data =
        mapOf(
            "certsyType" to verificationType,
        ) + trackingData
}
