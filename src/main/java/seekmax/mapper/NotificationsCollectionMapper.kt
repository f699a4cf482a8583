/*
 * Converts a page of notifications into UI state, mapping each item and carrying the cursor,
 * next-page flag and total and unread counts unchanged.
 */
package seekmax.mapper

import app.notifications.state.NotificationsCollectionState

import seek.base.seekmax.domain.model.community.careerhub.SeekMaxNotificationsCollection

internal fun SeekMaxNotificationsCollection.toCollectionState(): NotificationsCollectionState = NotificationsCollectionState(
    notifications = notifications.map { it.toNotificationItem() },
    endCursor = endCursor,
    hasNextPage = hasNextPage,
    totalCount = totalCount,
    totalUnreadCount = totalUnreadCount,
)
