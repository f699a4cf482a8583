package app.jobs.card

import seek.base.jobs.domain.model.JobType

/**
 * What a search result's job card shows.
 */
data class JobCardItem(
    val id: String,
    val isSaved: Boolean,
    val title: String,
    val advertiserName: String,
    val location: String?,
    val salaryLabel: String?,
    val workType: String?,
    val workArrangements: String?,
    val abstract: String?,
    val bulletPoints: List<String>,
    val listedDateFriendly: String?,
    val currencyLabel: String?,
    val logoUrl: String?,
    val tags: Map<String, String>?,
    val recruiterInfo: RecruiterInfo2?,
    val jobType: JobType,
)

/**
 * The recruiter shown on a job card.
 */
data class RecruiterInfo2(
    val id: String,
    val name: String?,
    val profilePhotoUrl: String?,
)
