/*
 * Maps the unread-count query result to the domain count model.
 */
package notifications.mapping

import seek.base.seekmax.data.graphql.SignedInSeekMaxUnreadNotificationsCountQuery
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount

/**
 * A null count object yields count 0 and label "0".
 */
internal fun SignedInSeekMaxUnreadNotificationsCountQuery.Data.toUnreadCount(): SeekMaxUnreadNotificationsCount =
  SeekMaxUnreadNotificationsCount(
    false,
    this.seekMaxUnreadNotificationsCount?.count ?: 0,
    this.seekMaxUnreadNotificationsCount?.label ?: "0"
  )
