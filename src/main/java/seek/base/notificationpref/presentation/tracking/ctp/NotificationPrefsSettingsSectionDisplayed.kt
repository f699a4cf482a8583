package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

/**
 * Sent by the notification preferences screen (screenName) or by a category's details screen
 * (category).
 */
class NotificationPrefsSettingsSectionDisplayed(screenName: String? = null, category: String? = null) : SegmentEvent() {
    override val eventName = "notification_preferences_displayed"
    override val data: Map<String, Any?> = mapOf("screenName" to screenName, "category" to category)
}
