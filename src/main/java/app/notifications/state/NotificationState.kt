/*
 * Immutable, Parcelable record of one notification: its text, two timestamp forms, a deeplink,
 * read flag and icon.
 */
package app.notifications.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationState(
    val id: String,
    val title: String,
    val subtitle: String,
    val timestampShortLabel: String,
    val timestampDateTimeUtc: String,
    val deeplink: String,
    val isRead: Boolean,
    val icon: AvatarContent,
) : Parcelable
