package profilestate

import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.ProfileVisibilityOption

/**
 * The parts of the profile page, each in the form its view draws.
 */
sealed interface ProfileContent {
    /** The page header; a null field shows its prompt instead. */
    data class Header(
        val name: String?,
        val location: StringOrRes?,
        val visibility: ProfileVisibilityOption?,
        val headline: String?,
    ) : ProfileContent
}
