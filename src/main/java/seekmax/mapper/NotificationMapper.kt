/*
 * Maps a domain notification to its UI state, copying the shared fields unchanged and choosing the
 * icon by kind. Transactional items get an initial-and-colour avatar built from the icon's name
 * and hash code. Promotional items get the icon's image URL. Either kind falls back to an empty
 * avatar when that data is missing or blank.
 */
package seekmax.mapper

import app.notification2.NotificationItem
import app.notifications.state.AvatarContent
import app.notifications.state.NotificationState

internal fun NotificationItem.toNotificationItem(): NotificationState = when (this) {
    is NotificationItem.Transactional -> NotificationState(
        id = id,
        title = title,
        subtitle = subtitle,
        timestampShortLabel = timestampShortLabel,
        timestampDateTimeUtc = timestampDateTimeUtc,
        deeplink = deeplink,
        isRead = isRead,
        icon = icon.toProfileAvatarImage()?.let { profileIcon ->
            AvatarContent.Avatar(profileIcon)
        } ?: AvatarContent.EmptyState,
    )

    is NotificationItem.Promotional -> NotificationState(
        id = id,
        title = title,
        subtitle = subtitle,
        timestampShortLabel = timestampShortLabel,
        timestampDateTimeUtc = timestampDateTimeUtc,
        deeplink = deeplink,
        isRead = isRead,
        icon = icon.iconUrl
            ?.takeIf(String::isNotBlank)
            ?.let(AvatarContent::ImageUrl)
            ?: AvatarContent.EmptyState,
    )
}
