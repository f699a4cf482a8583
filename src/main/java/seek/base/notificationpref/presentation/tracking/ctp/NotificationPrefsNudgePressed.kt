package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

/**
 * Sent by the notification preferences screen (screenName) or by a category's details screen
 * (category).
 */
class NotificationPrefsNudgePressed(screenName: String? = null, category: String? = null) : SegmentEvent() {
    override val eventName = "notification_preferences_nudge_pressed"
    override val data: Map<String, Any?> = mapOf("screenName" to screenName, "category" to category)
}
