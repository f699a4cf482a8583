/*
 * An avatar's id with optional image URLs at three sizes.
 */
package seek.base.profile.data.profilephoto

import androidx.annotation.Keep

@Keep
data class Avatar(
    val id: String,
    val image128Url: String?,
    val image256Url: String?,
    val image512Url: String?,
)
