/*
 * Tracking event for a press on the notification badge, sending the prompt type and the
 * notification total, which may be null, under fixed keys.
 */
package seek.base.seekmax.presentation.me.recentactivity.screen.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * The career hub's notification badge was pressed.
 */
data class NotificationBadgePressed(
    val promptType: String,
    val notificationTotal: String?,
) : SegmentEvent() {
    override val eventName = "notification_badge_pressed"

    override val data = mapOf(
        "promptType" to promptType,
        "notificationTotal" to notificationTotal,
    )
}
