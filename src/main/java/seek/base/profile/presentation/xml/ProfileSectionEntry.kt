package seek.base.profile.presentation.xml

import seek.base.core.presentation.extension.StringOrRes

/**
 * One entry of a profile landing section (a role, a qualification, a licence...): its texts, whether
 * it still needs confirming, and what pressing it opens.
 */
data class ProfileSectionEntry(
    val id: String,
    val title: StringOrRes,
    val subtitle: StringOrRes? = null,
    val detail: StringOrRes? = null,
    val isUnconfirmed: Boolean = false,
    val onClick: () -> Unit = {},
)
