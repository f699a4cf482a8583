/*
 * Data-layer visibility option; @Keep protects it from removal or renaming during code shrinking.
 */
package seek.base.profile.data.profilevisibility

import androidx.annotation.Keep

@Keep
data class ProfileVisibilityOption(
    val id: String,
    val name: String,
    val description: String
)
