package seek.base.notificationpref.presentation.notificationspermission.compose

/**
 * What the notification permission prompt is asked for; the names match the navigation
 * layer's prompt types (seek.base.core.navigation.NotificationPromptType), which are mapped here by
 * name.
 */
enum class NotificationPromptType {
    SAVED_JOBS,
    JOB_UPDATES,
    APPLICATION_UPDATES,
}
