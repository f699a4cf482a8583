package seek.base.profile.domain.model.publicprofile

/**
 * A role on a public profile. Restricted views and search results carry only the company and the
 * role title; the duration label and achievements stay null there.
 */
data class WorkHistory(
    val companyName: String?,
    val roleTitle: String?,
    val durationLabel: String?,
    val achievements: String?,
)
