package seek.base.jobs.domain.model.detail

import seek.base.jobs.domain.model.SalaryMatchDomainModel

/**
 * A learning promotion shown on the job ad; [html] is its text, the click opens [onClickAction].
 */
data class JobDetailSeekLearningItem(
    override val jobId: Int,
    val html: String,
    val onClickAction: String,
    val onClickText: String,
    val seekLearningTrackingContext: Map<String, String>?,
) : JobDetailItem

enum class JobApplicationTipsType {
    ACTIVITY_STATUS_VIEWED,
    ACTIVITY_STATUS_NOT_VIEWED,
    APPLICANTS_VOLUME
}

data class JobDetailApplicationTipsItem(
    override val jobId: Int,
    val title: String,
    val description: String?,
    val stats: List<JobDetailApplicationTipsStatItem>,
    val applicationTipsType: JobApplicationTipsType?,
    val shortLabelDate: String?,
) : JobDetailItem

data class JobDetailApplicationTipsStatItem(
    val stat: String,
    val text: String,
)

/**
 * The agency recruiter (Sourcr) who handles the job.
 */
data class JobDetailSourcrItem(
    override val jobId: Int,
    val name: String,
    val jobTitle: String?,
    val agencyName: String?,
    val avatarImageUrl: String?,
    val agencyImageUrl: String?,
    val overallRating: Double?,
    val reviewCount: Int?,
    val contactUrl: String?,
) : JobDetailItem

/**
 * A job recommended under the ad.
 */
data class RecommendedJobDomainModel(
    val id: String,
    val title: String,
    val advertiserName: String,
    val location: String?,
    val workTypesLabel: String?,
    val logo: String?,
    val salary: String?,
    val listedDateFriendly: String?,
    val abstract: String?,
    val currencyLabel: String? = null,
    val highlightedBadges: List<String> = emptyList(),
    val trackingParam: Map<String, Any>? = null,
)

data class JobDetailRecommendedJobsDomainModel(
    val recommendedJobs: List<RecommendedJobDomainModel>,
)

data class OntologyKeyword(
    val ontologyId: String?,
    val text: String,
)

/**
 * The candidate's skills compared with the job's: matched, inferred from the profile, and missing.
 */
data class JobDetailMatchedSkillsDomainModel(
    val jobId: String,
    val matchRequestToken: String?,
    val matched: List<OntologyKeyword>?,
    val inferred: List<OntologyKeyword>?,
    val unmatched: List<OntologyKeyword>?,
    val hasResume: Boolean,
)

data class IdDescription(
    val id: Int,
    val description: String,
)

/**
 * How a job is applied for: in the app (standard) or on the advertiser's site (link-out).
 */
enum class JobDetailApplicationTypeDomainModel {
    Standard,
    Linkout
}

enum class JobDetailApplicationChannelType {
    STANDARD_CHANNEL,
    QUICK_APPLY_CHANNEL,
    EXTERNAL_CHANNEL
}
