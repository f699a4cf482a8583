package seek.base.notificationpref.domain.model.ctp

/**
 * The candidate's notification preferences, by category, in the server's order.
 */
data class NotificationPreferences(
    val preferences: List<NotificationPreferencesItem>
)

typealias NotificationPreferencesItem = seek.base.notificationpref.domain.model.NotificationPreferencesItem
