package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

/**
 * A category switch turned on (isChecked) or off.
 */
class NotificationPrefsTogglePressed(
    isChecked: Boolean,
    preferenceName: String,
    screenName: String
) : SegmentEvent() {
    override val eventName = "notification_preferences_toggle_pressed"
    override val data: Map<String, Any?> = mapOf(
        "isChecked" to isChecked,
        "preferenceName" to preferenceName,
        "screenName" to screenName
    )
}
