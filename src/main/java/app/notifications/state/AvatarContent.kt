/*
 * Sealed, parcelable choice of what an avatar shows: an image URL string, a profile avatar image,
 * or nothing.
 */
package app.notifications.state

import android.os.Parcelable
import drm.ProfileAvatarImage
import kotlinx.parcelize.Parcelize

sealed class AvatarContent : Parcelable {

    @Parcelize
    data class ImageUrl(val value: String) : AvatarContent()

    @Parcelize
    data class Avatar(val value: ProfileAvatarImage) : AvatarContent()

    @Parcelize
    object EmptyState : AvatarContent()
}
