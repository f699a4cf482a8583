package seek.base.jobs.domain.model

import java.io.Serializable

/**
 * A job as shown on a job card (search results, saved jobs, recommendations). Serializable because
 * RecommendedJobItem writes it into a Parcel as a Serializable.
 */
data class JobCardDomainModel(
    val id: String,
    val title: String,
    val advertiserName: String,
    val location: String? = null,
    val workType: String? = null,
    val workArrangementDisplay: String? = null,
    val jobType: JobType = JobType.Standard,
    val bulletPoints: List<String>? = null,
    val abstract: String? = null,
    val salary: String? = null,
    val currencyLabel: String? = null,
    val listedDateFriendly: String? = null,
    val logo: String? = null,
    val isNew: Boolean? = null,
    val isExpired: Boolean? = null,
    val uniqueId: String? = null,
    val recruiterInfo: RecruiterInfo? = null,
    val solMetaData: Map<String, Any>? = null,
) : Serializable

fun JobCardDomainModel.isPremium(): Boolean = jobType == JobType.Premium
