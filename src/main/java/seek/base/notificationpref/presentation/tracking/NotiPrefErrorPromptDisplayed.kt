package seek.base.notificationpref.presentation.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * The data is forwarded as given.
 */
class NotiPrefErrorPromptDisplayed(trackingData: Map<String, Any>): SegmentEvent() {
    override val eventName = "error_prompt_displayed"
    override val data = trackingData
}
