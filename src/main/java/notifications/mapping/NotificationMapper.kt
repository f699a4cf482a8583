/*
 * Converts SeekMax notifications query data into domain notification models and updates an
 * already-mapped collection when a notification is read. Each edge's node becomes a transactional
 * or promotional item. The two icon mappers build the same NotificationIcon from the two generated
 * icon types. The page cursor, paging flag and counts are copied alongside the items.
 * applyReadDelta returns a new copy of the collection rather than changing it.
 */
package notifications.mapping

import app.notification2.NotificationAction
import app.notification2.NotificationIcon
import app.notification2.NotificationItem
import kotlin.ranges.coerceAtLeast
import seek.base.seekmax.data.graphql.SignedInSeekMaxNotificationsQuery
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxNotificationsCollection

// region Icon mappers
internal fun SignedInSeekMaxNotificationsQuery.IconDetails1.toIconModel(): NotificationIcon =
  NotificationIcon(
    learningProfileHashCode = this.learningProfileHashCode,
    firstName = this.firstName,
    iconUrl = this.iconUrl
  )

internal fun SignedInSeekMaxNotificationsQuery.IconDetails.toIconModelFromDetails(): NotificationIcon =
  NotificationIcon(
    learningProfileHashCode = this.learningProfileHashCode,
    firstName = this.firstName,
    iconUrl = this.iconUrl
  )
// endregion

internal fun SignedInSeekMaxNotificationsQuery.Node.toNotification(): NotificationItem? {
  // The transactional fragment is checked first, so a node carrying both fragments maps as
  // Transactional.
  val transactional = onSeekMaxTransactionalNotification
  if (transactional != null) {
    return NotificationItem.Transactional(
      id = transactional.id,
      title = transactional.title,
      subtitle = transactional.subtitle,
      timestampShortLabel = transactional.timestamp.shortLabel,
      timestampDateTimeUtc = transactional.timestamp.dateTimeUtc,
      deeplink = transactional.deeplink,
      isRead = transactional.isRead,
      icon = transactional.iconDetails.toIconModelFromDetails()
    )
  }

  val promotional = onSeekMaxPromotionalNotification
  if (promotional != null) {
    return NotificationItem.Promotional(
      id = promotional.id,
      title = promotional.title,
      subtitle = promotional.subtitle,
      timestampShortLabel = promotional.timestamp.shortLabel,
      timestampDateTimeUtc = promotional.timestamp.dateTimeUtc,
      deeplink = promotional.deepLink,
      isRead = promotional.isRead,
      icon = promotional.iconDetails.toIconModel()
    )
  }

  // Nodes matching neither fragment yield null, which toNotificationsCollection drops through
  // mapNotNull.
  return null
}

/**
 * Null edges give an empty list and a null end cursor falls back to 0, while a missing connection
 * returns the empty collection.
 */
internal fun SignedInSeekMaxNotificationsQuery.Data.toNotificationsCollection(): SeekMaxNotificationsCollection {
  val connection = this.seekMaxNotifications
  return if (connection != null) {
    SeekMaxNotificationsCollection(
      notifications = connection.edges?.mapNotNull { it?.node?.toNotification() } ?: emptyList(),
      endCursor = connection.pageInfo.endCursor ?: 0,
      hasNextPage = connection.pageInfo.hasNextPage,
      totalCount = connection.totalCount,
      totalUnreadCount = connection.totalUnreadCount
    )
  } else {
    SeekMaxNotificationsCollection.empty()
  }
}

/**
 * Marks the item whose id matches the delta as read and lowers the unread total by at most one.
 * Example: with totalUnreadCount 3 and a matching unread item, the result holds that item read and
 * a count of 2; if the item was already read, the count stays 3. coerceAtLeast keeps the count
 * from dropping below 0.
 */
internal fun SeekMaxNotificationsCollection.applyReadDelta(delta: NotificationAction.Read): SeekMaxNotificationsCollection {
  // Set (not summed) from the last matching notification: 1 if it was still unread
  var removed = 0
  val updated = notifications.map { notification ->
    when (notification) {
      is NotificationItem.Transactional -> if (notification.id == delta.notificationId) {
        removed = if (!notification.isRead) 1 else 0
        notification.copy(isRead = true)
      } else notification
      is NotificationItem.Promotional -> if (notification.id == delta.notificationId) {
        removed = if (!notification.isRead) 1 else 0
        notification.copy(isRead = true)
      } else notification
    }
  }
  return copy(
    notifications = updated,
    totalUnreadCount = (totalUnreadCount - removed).coerceAtLeast(0),
  )
}
