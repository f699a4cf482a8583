package seekmax.mapper

import app.notification2.NotificationItem
import app.notifications.state.AvatarContent
import app.notifications.state.NotificationState

/**
 * Transactional items get a profile avatar from the icon's name and hash, and promotional items
 * get the icon URL. Each falls back to EmptyState when its source is missing or blank.
 */
internal fun NotificationItem.toNotificationItem(): NotificationState = when (this) {
    is NotificationItem.Transactional -> NotificationState(
        id = id,
        title = title,
        content = subtitle,
        timeAgo = timestampShortLabel,
        dateTime = timestampDateTimeUtc,
        deeplink = deeplink,
        isRead = isRead,
        avatar = icon.toUnreadCountState()?.let { profileIcon ->
            AvatarContent.AvatarState(profileIcon)
        } ?: AvatarContent.EmptyState,
    )

    is NotificationItem.Promotional -> NotificationState(
        id = id,
        title = title,
        content = subtitle,
        timeAgo = timestampShortLabel,
        dateTime = timestampDateTimeUtc,
        deeplink = deeplink,
        isRead = isRead,
        avatar = icon.iconUrl
            ?.takeIf(String::isNotBlank)
            ?.let(AvatarContent::ImageUrlState)
            ?: AvatarContent.EmptyState,
    )
}
