package drm

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize
import seek.base.seekmax.presentation.model.UnreadCountsState

/**
 * A learning profile's avatar: the initial of its name on its colour, and whether it shows a count
 * of unread notifications.
 */
@Parcelize
data class ProfileAvatarImage(
    val initial: String,
    @ColorRes val color: Int,
    val unreadCountsState: UnreadCountsState,
) : Parcelable
