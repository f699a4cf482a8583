package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A profile's avatar image: its address and the key it is cached under.
 */
@Parcelize
data class ProfileAvatarImage(val url: String, val cacheKey: String) : Parcelable
