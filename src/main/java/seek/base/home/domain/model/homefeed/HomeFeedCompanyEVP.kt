package seek.base.home.domain.model.homefeed

/**
 * A company shown among the recommendations; texts and images may be missing.
 */
data class HomeFeedCompanyEVP(
    val companyId: String,
    val name: String?,
    val summary: String?,
    val coverImage: String?,
    val logoImage: String?,
    val serviceToken: String?
)
