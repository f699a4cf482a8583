/*
 * Builds the tracking event for the notification permission prompt being shown. Its payload holds
 * the same four context keys as the pressed event, without any action fields.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose.tracking

import seek.base.common.tracking.SegmentEvent

internal class NotificationPermissionPromptViewed(
    notificationSource: String,
    promptType: String,
    reminderCycle: Int,
    daysSinceLastReminder: Int,
) : SegmentEvent() {

    override val eventName = "notification_permission_prompt_viewed"
    override val data: Map<String, Any> = mapOf(
        "notificationSource" to notificationSource,
        "promptType" to promptType,
        "reminderCycle" to reminderCycle,
        "daysSinceLastReminder" to daysSinceLastReminder,
    )
}
