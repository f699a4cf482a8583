package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

class NotificationPrefsNudgeViewed(screenName: String) : SegmentEvent() {
    override val eventName = "notification_preferences_nudge_viewed"
    override val data: Map<String, Any?> = mapOf("screenName" to screenName)
}
