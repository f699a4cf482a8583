package profile.presentation.ui

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Parcelable via Parcelize. A null avatarId makes avatarImageKey null; for example, id "7" gives
 * "profile_avatar_7".
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class AvatarUiState(
  val image512Url: String? = null,
  val avatarId: String? = null,
  val hasNoAvatar: Boolean,
  val isAvatarBroken: Boolean,
) : Parcelable {

  /** Image cache key for the avatar, or null when there is no avatar id. */
  val avatarImageKey: String?
    get() = avatarId?.let { "profile_avatar_$it" }
}
