package seek.base.jobs.domain.model.detail

import seek.base.jobs.domain.model.SalaryMatchDomainModel

/**
 * A job ad as pieces: key info, secondary info and description always, then the optional ones
 * (expired notice, badges, salary match, company profile, ...).
 */
data class JobDetailDomainModel(
    val jobId: Int,
    val details: List<JobDetailItem>,
)

/**
 * Where, what and how much: location, classification, work type and salary of the job.
 */
data class JobDetailSecondaryInfoItem(
    override val jobId: Int,
    val location: String?,
    val area: String?,
    val locationText: String,
    val locationIds: List<String>?,
    val classificationText: String,
    val classification: IdDescription,
    val subClassification: IdDescription,
    val workType: String,
    val workTypeIds: String?,
    val workArrangement: String?,
    val salary: String?,
    val currencyLabel: String?,
    val salaryMatch: SalaryMatchDomainModel?,
) : JobDetailItem

/**
 * The ad's own text, as HTML.
 */
data class JobDetailDescriptionItem(
    override val jobId: Int,
    val descriptionHtml: String,
) : JobDetailItem

/**
 * Present when the ad has expired or closed: it can no longer be applied for.
 */
data class JobDetailExpiredJobItem(
    override val jobId: Int,
) : JobDetailItem

/**
 * The questions the employer asks applicants (role requirements).
 */
data class JobDetailQuestionsItem(
    override val jobId: Int,
    val questions: List<String>,
) : JobDetailItem

/**
 * The ad's share link.
 */
data class JobDetailShareItem(
    override val jobId: Int,
    val shareUrl: String,
) : JobDetailItem
