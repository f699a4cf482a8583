package seek.base.notificationpref.presentation.notificationspermission.compose

/**
 * What the notification permission prompt is asked for; the names match the navigation
 * layer's prompt types, which are mapped here by name.
 */
enum class NotificationPromptType {
    JOB,
    SAVED,
    APPLICATION,
}
