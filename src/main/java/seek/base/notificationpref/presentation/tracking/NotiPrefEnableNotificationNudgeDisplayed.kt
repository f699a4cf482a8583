/*
 * Tracking event for the enable-notifications nudge being shown; the fixed nudge keys are added
 * after trackingData, so they win on any clash.
 */
package seek.base.notificationpref.presentation.tracking

import seek.base.common.tracking.SegmentEvent

class NotiPrefEnableNotificationNudgeDisplayed(trackingData: Map<String, Any>) : SegmentEvent() {
    override val eventName = "nudge_displayed"
    override val data = trackingData +
        mapOf(
            "nudgeType" to "notification_settings",
            "callToAction" to "enable_notifications",
            "callToActionType" to "nudge"
        )
}
