package notificationprefs

/**
 * One-off effects of the notification preferences screen, run by its host.
 */
sealed class NotificationPrefsEffect {
    data class NavigateToCategory(val categoryCode: String) : NotificationPrefsEffect()
    data object NavigateToSettings : NotificationPrefsEffect()
}
