/*
 * Plain data holder that combines an optional avatar, two unread counts and a flag that decides
 * whether the badge and bottom sheet appear.
 */
package app.notifications.state

import seek.base.seekmax.domain.model.Avatar
import seek.base.seekmax.domain.model.SeekMaxMyUnreadThreadsCount
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount

data class RenreLinModel(
    val avatar: Avatar?,
    val seekMaxMyUnreadThreadsCount: SeekMaxMyUnreadThreadsCount,
    val shouldShowRenreLinBadgeAndBottomSheet: Boolean,
    val seekMaxUnreadNotificationsCount: SeekMaxUnreadNotificationsCount
)
