/*
 * Plain data holders for the company profile widget. The widget item is a JobDetailItem that owns
 * an optional review summary, an optional overview and a list of perks.
 */
package seek.base.jobs.domain.model.detail

/**
 * The company profile widget on a job ad: ratings, overview and perks of the advertiser.
 */
data class JobDetailCompanyProfileWidgetItem(
    override val jobId: Int,
    val id: String,
    val name: String,
    val branding: String?,
    val reviewsSummary: JobDetailCompanyProfileWidgetReviewSummaryItem?,
    val overview: JobDetailCompanyProfileWidgetOverviewItem?,
    val perksAndBenefits: List<JobDetailCompanyProfilePerksAndBenefitItem>,
) : JobDetailItem

/**
 * The rating value, with the number of reviews given both as a count and as display text.
 */
data class JobDetailCompanyProfileWidgetReviewSummaryItem(
    val value: Double,
    val numberOfReviewsCount: Int,
    val numberOfReviews: String,
)

data class JobDetailCompanyProfileWidgetOverviewItem(
    val industry: String?,
    val paragraphs: List<String>,
    val size: String?,
)

data class JobDetailCompanyProfilePerksAndBenefitItem(
    val title: String,
    val description: String?,
)
