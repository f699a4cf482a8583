package seek.base.seekmax.domain.model.community.careerhub

import app.notification2.NotificationItem

/**
 * A page of the candidate's career hub notifications, with where the next page starts and the
 * totals of all of them.
 */
data class SeekMaxNotificationsCollection(
    val notifications: List<NotificationItem>,
    val endCursor: Int,
    val hasNextPage: Boolean,
    val totalCount: Int,
    val totalUnreadCount: Int,
) {
    companion object {
        fun empty() = SeekMaxNotificationsCollection(emptyList(), 0, false, 0, 0)
    }
}
