package seek.base.profile.data.common

import androidx.annotation.Keep

/**
 * A location as the profile API returns it, with its country as a code.
 */
@Keep
data class Location2(
    val id: Int,
    val description: String,
    val shortDescription: String?,
    val countryCode: String,
    val kind: String?,
    val isDeprecated: Boolean?,
)
