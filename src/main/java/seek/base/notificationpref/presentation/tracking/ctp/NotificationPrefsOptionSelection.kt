package seek.base.notificationpref.presentation.tracking.ctp

import seek.base.common.tracking.SegmentEvent

/**
 * A frequency chosen for a product's channel on a category's details screen.
 */
class NotificationPrefsOptionSelection(
    name: String,
    category: String,
    product: String,
) : SegmentEvent() {
    override val eventName = "notification_preferences_option_selected"
    override val data: Map<String, Any?> = mapOf(
        "name" to name,
        "category" to category,
        "product" to product,
    )
}
