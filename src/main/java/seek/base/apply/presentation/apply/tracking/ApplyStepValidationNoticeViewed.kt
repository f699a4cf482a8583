/*
 * Data class Segment event reporting a validation notice's title and message with the tracking
 * data.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal data class ApplyStepValidationNoticeViewed(
    private val title: String,
    private val message: String,
    private val trackingData: Map<String, Any?>
) : SegmentEvent() {
    override val eventName = "apply_step_validation_notice_viewed"
    /**
     * trackingData comes last, so any error_title or error_message keys in it would win.
     */
    override val data = mapOf(
        "error_title" to title,
        "error_message" to message,
    ) + trackingData
}
