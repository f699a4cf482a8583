/*
 * Groups the profile summary text for review; referencesCheck is optional and defaults to null,
 * unlike the other five values.
 */
package seek.base.apply.presentation.apply.screen.review.types

import seek.base.core.presentation.extension.StringOrRes

data class ProfileSummary(
    val description: StringOrRes,
    val taltaTia: StringOrRes,
    val education: StringOrRes,
    val licence: StringOrRes,
    val skill: StringOrRes,
    val referencesCheck: StringOrRes? = null
)
