/*
 * Parcelable page of notifications with a paging cursor, a next-page flag, and total and unread
 * counts.
 */
package app.notifications.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationsCollectionState(
    val notifications: List<NotificationState>,
    val endCursor: Int,
    val hasNextPage: Boolean,
    val totalCount: Int,
    val totalUnreadCount: Int,
) : Parcelable
