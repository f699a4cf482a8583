package items

import seek.base.core.presentation.extension.StringOrRes

/**
 * A section of the profile landing as its table of contents lists it: its heading.
 */
data class ProfileSectionItem(
    val title: StringOrRes,
)
