/*
 * Notifications come in two sealed variants with identical fields, so the type alone tells them
 * apart, and an exhaustive when over NotificationItem must handle both.
 */
package app.notification2

sealed class NotificationItem {
    /**
     * Each item keeps its timestamp twice, as a short label and a UTC date-time string.
     */
    data class Transactional(
        val id: String,
        val title: String,
        val subtitle: String,
        val timestampShortLabel: String,
        val timestampDateTimeUtc: String,
        val deeplink: String,
        val isRead: Boolean,
        val icon: NotificationIcon
    ) : NotificationItem()

    data class Promotional(
        val id: String,
        val title: String,
        val subtitle: String,
        val timestampShortLabel: String,
        val timestampDateTimeUtc: String,
        val deeplink: String,
        val isRead: Boolean,
        val icon: NotificationIcon
    ) : NotificationItem()
}
