package seek.base.jobs.domain.model.save

/**
 * A job in the candidate's saved jobs. The job fields are missing when the ad is no longer
 * available; [isExpired] tells whether it can still be applied for.
 */
data class SavedJobSnippetDomainModel(
    val jobId: Int,
    val title: String?,
    val advertiser: String?,
    val location: String?,
    val isExpired: Boolean,
    val listedDateShortLabel: String?,
    val salary: String?,
    val currencyLabel: String?,
)
