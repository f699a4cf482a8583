package seek.base.notificationpref.presentation.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * This is the only event here that passes true to SegmentEvent. The data is forwarded as given.
 */
class NotiPrefErrorPromptDisplayed(trackingData: Map<String, Any>): SegmentEvent(true) {
    override val eventName = "error_prompt_displayed"
    override val data = trackingData
}
