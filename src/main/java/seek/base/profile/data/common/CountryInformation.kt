/*
 * Pairs a country code with its name, kept by @Keep through shrinking.
 */
package seek.base.profile.data.common

import androidx.annotation.Keep

@Keep
data class CountryInformation(
    val countryCode: String,
    val name: String,
)
