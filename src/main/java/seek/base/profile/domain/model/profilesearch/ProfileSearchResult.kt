/*
 * Models one profile found by a search as a sealed type with two variants that share the same
 * profile fields. Unrestricted also carries the verified name and whether the logged-in user owns
 * the profile, while Restricted carries only the shared fields.
 */
package seek.base.profile.domain.model.profilesearch

import seek.base.profile.domain.model.publicprofile.WorkHistory

sealed class ProfileSearchResult {
    abstract val slug: String
    abstract val firstName: String
    abstract val lastName: String
    /**
     * Nullable, so a result may have no home location label.
     */
    abstract val homeLocationLabel: String?
    abstract val workHistories: List<WorkHistory>
    abstract val hasVerifiedCredentials: Boolean
    abstract val profileAvatarUrl: String?
    abstract val digitalIdentityVerified: Boolean?

    data class Unrestricted(
        override val slug: String,
        override val firstName: String,
        override val lastName: String,
        override val homeLocationLabel: String?,
        override val workHistories: List<WorkHistory>,
        override val hasVerifiedCredentials: Boolean,
        override val profileAvatarUrl: String?,
        override val digitalIdentityVerified: Boolean?,
        val digitalIdentityVerifiedName: String?,
        val isOwnedByLoggedInUser: Boolean,
    ) : ProfileSearchResult()

    /**
     * Has no verified name or ownership flag, so callers matching on the variant can only read
     * those from Unrestricted.
     */
    data class Restricted(
        override val slug: String,
        override val firstName: String,
        override val lastName: String,
        override val homeLocationLabel: String?,
        override val workHistories: List<WorkHistory>,
        override val hasVerifiedCredentials: Boolean,
        override val profileAvatarUrl: String?,
        override val digitalIdentityVerified: Boolean?,
    ) : ProfileSearchResult()
}
