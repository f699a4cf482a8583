package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

class NotificationPrefsNotificationEnablePromptDisplayed(screenName: String) : SegmentEvent() {
    override val eventName = "notification_preferences_enable_prompt_displayed"
    override val data: Map<String, Any?> = mapOf("screenName" to screenName)
}
