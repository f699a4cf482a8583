/*
 * Builds the tracking event for a press on the notification permission prompt. It carries the
 * prompt context and the pressed action's texts as a key-value map under a fixed event name.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose.tracking

import seek.base.common.tracking.SegmentEvent

internal class NotificationPermissionPromptPressed(
    notificationSource: String,
    promptType: String,
    reminderCycle: Int,
    daysSinceLastReminder: Int,
    callToAction: String,
    linkText: String,
    systemAction: String?,
) : SegmentEvent() {

    override val eventName = "notification_permission_prompt_pressed"
    override val data: Map<String, Any> = buildMap {
        put("notificationSource", notificationSource)
        put("promptType", promptType)
        put("reminderCycle", reminderCycle)
        put("daysSinceLastReminder", daysSinceLastReminder)
        put("callToAction", callToAction)
        put("linkText", linkText)
        // The map's values are non-null Any, so a null systemAction leaves the key out entirely
        // rather than storing null.
        if (systemAction != null) {
            put("systemAction", systemAction)
        }
    }
}
