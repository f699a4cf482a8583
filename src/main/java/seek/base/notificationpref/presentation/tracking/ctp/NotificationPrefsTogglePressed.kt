package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

/**
 * A switch turned on or off: a whole category on the notification preferences screen (isChecked,
 * preferenceName, screenName), or a product's channel on a category's details screen (state,
 * product, category).
 */
class NotificationPrefsTogglePressed(
    isChecked: Boolean? = null,
    preferenceName: String? = null,
    screenName: String? = null,
    state: Boolean? = null,
    product: String? = null,
    category: String? = null,
) : SegmentEvent() {
    override val eventName = "notification_preferences_toggle_pressed"
    override val data: Map<String, Any?> = mapOf(
        "isChecked" to (isChecked ?: state),
        "preferenceName" to (preferenceName ?: product),
        "screenName" to screenName,
        "category" to category,
    )
}
