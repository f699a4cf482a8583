package seek.base.apply.domain.model.appliedjobs

/**
 * One application as its page shows it: the job, the statuses it went through (oldest first) and
 * what is known of the job's other applicants.
 */
data class ApplicationDetails(
    val jobDetails: ApplicationJobDetails,
    val applicationStatuses: List<StatusEvent>,
    val jobInsights: List<JobInsights>,
)

/**
 * The job of an application: its ad as the job detail shows it and where it was applied for.
 */
data class ApplicationJobDetails(
    val title: String,
    val advertiser: String,
    val location: String,
    val isExpired: Boolean,
    val isExternal: Boolean,
    val content: String?,
    val classification: String?,
    val workType: String?,
    val cover: ApplicationJobCover,
    val hasRoleRequirements: Boolean,
    val listedAt: String,
    val logo: String?,
    val salary: String?,
    val currencyLabel: String?,
    val shareLink: String?,
)

/**
 * The ad's cover image, when it has one.
 */
data class ApplicationJobCover(
    val url: String?,
    val aspectRatio: Float?,
)
