/*
 * Holds the applicant details shown on review; only email is required, and any other field may be
 * null when the profile lacks it.
 */
package seek.base.apply.presentation.apply.screen.review.types

import seek.base.core.presentation.extension.StringOrRes
import seek.base.profileshared.presentation.avatar.AvatarState

data class PersonalDetails(
    val email: String,
    val name: String?,
    val phone: String?,
    val location: String?,
    val identityVerifiedName: StringOrRes?,
    val profileAvatar: AvatarState?
)
