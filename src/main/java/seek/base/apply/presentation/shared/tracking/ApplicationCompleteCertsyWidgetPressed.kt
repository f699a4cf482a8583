/*
 * Segment event sent when the widget is pressed. It records the verification type and a fixed
 * call-to-action label, then adds the caller's tracking data.
 */
package seek.base.apply.presentation.shared.tracking

import seek.base.common.tracking.SegmentEvent

class ApplicationCompleteCertsyWidgetPressed(
    trackingData: Map<String, Any>,
    verificationType: String
) : SegmentEvent() {
    override val eventName = "application_complete_certsy_widget_pressed"
    /**
     * trackingData is added last with +, so any key it shares with this map, such as certsyType,
     * replaces the value set here.
     */
    override val data =
        mapOf(
            "certsyType" to verificationType,
            "callToAction" to "click certsy widget",
        ) + trackingData
}
