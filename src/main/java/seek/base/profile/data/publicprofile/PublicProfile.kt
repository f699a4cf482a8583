/*
 * Data-layer public profile: a URL plus an optional slug that defaults to null.
 */
package seek.base.profile.data.publicprofile

import androidx.annotation.Keep

@Keep
data class PublicProfile(
    val url: String,
    val slug: String? = null,
)
