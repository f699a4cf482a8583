package seek.base.core.navigation

/**
 * Why the app asks for the notification permission: the prompt screen is opened for one of these.
 */
enum class NotificationPromptType {
    SAVED_JOBS,
    JOB_UPDATES,
    APPLICATION_UPDATES,
}
