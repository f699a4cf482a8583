/*
 * Models a profile as others see it, in one of two shapes that callers tell apart with a when.
 * Both shapes share the header fields and the work histories through abstract properties, so code
 * that shows only those can take the base type. The extra sections and the owner flag exist only
 * on Unrestricted.
 */
package seek.base.profile.domain.model.publicprofile

/**
 * A profile as shown to others. A restricted view carries the header and the roles only; an
 * unrestricted one adds the summary, education, licences, skills and languages.
 */
sealed class PublicProfileDetails {
    abstract val firstName: String?
    abstract val lastName: String?
    abstract val homeLocationLabel: String?
    abstract val workHistories: List<WorkHistory>
    /**
     * These Booleans are nullable, so callers must handle null apart from true and false.
     */
    abstract val hasVerifiedCredentials: Boolean?
    abstract val profileAvatarUrl: String?
    abstract val digitalIdentityVerified: Boolean?
    abstract val profileGuid: String

    /**
     * Declares only the base's properties, so a Restricted value is fully described through
     * PublicProfileDetails.
     */
    data class Restricted(
        override val firstName: String?,
        override val lastName: String?,
        override val homeLocationLabel: String?,
        override val workHistories: List<WorkHistory>,
        override val hasVerifiedCredentials: Boolean?,
        override val profileAvatarUrl: String?,
        override val digitalIdentityVerified: Boolean?,
        override val profileGuid: String,
    ) : PublicProfileDetails()

    /**
     * isViewerProfileOwner and digitalIdentityVerifiedName exist only here. A restricted view
     * therefore cannot show whether the viewer owns it.
     */
    data class Unrestricted(
        override val firstName: String?,
        override val lastName: String?,
        override val homeLocationLabel: String?,
        override val workHistories: List<WorkHistory>,
        override val hasVerifiedCredentials: Boolean?,
        override val profileAvatarUrl: String?,
        val personalSummary: String?,
        val education: List<Education>,
        val licences: List<Licence>,
        val skills: List<String>,
        val languages: List<String>,
        val isViewerProfileOwner: Boolean,
        val digitalIdentityVerifiedName: String?,
        override val digitalIdentityVerified: Boolean?,
        override val profileGuid: String,
    ) : PublicProfileDetails()
}
