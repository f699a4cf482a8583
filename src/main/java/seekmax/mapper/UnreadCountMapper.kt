/*
 * Builds a profile avatar from a notification icon: the upper-cased first letter of the first
 * name, with a colour picked by the hash code. Returns null when either is missing.
 */
package seekmax.mapper

import app.notification2.NotificationIcon
import app.seekmax.helpers.AvatarColors
import drm.ProfileAvatarImage

import seek.base.seekmax.presentation.model.UnreadCountsState

internal fun NotificationIcon.toProfileAvatarImage(): ProfileAvatarImage? {
    val avatarInitial = this.firstName?.firstOrNull()?.toString()
        ?.uppercase()
    val learningProfileHashCode = this.learningProfileHashCode

    if (avatarInitial.isNullOrBlank() || learningProfileHashCode == null) {
        return null
    }

    return ProfileAvatarImage(
        initial = avatarInitial,
        color = AvatarColors.getColorAt(learningProfileHashCode),
        unreadCountsState = UnreadCountsState.Hide,
    )
}
