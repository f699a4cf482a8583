package seek.base.companyprofile.presentation.model

import app.review.model.Award
import app.review.model.CompanyContactDetails
import app.review.model.CompanyFeatured
import app.review.model.CompanyRatingSummary
import app.review.model.CompanyReview
import app.review.model.CultureAndValues
import app.review.model.Perk

/**
 * The About tab: the company's links, description, featured story and awards, or nothing to show.
 */
sealed class CompanyInfoUiModel {
    data object Empty : CompanyInfoUiModel()

    data class Info(
        val socialLinks: CompanyContactDetails?,
        val description: String?,
        val featured: CompanyFeatured?,
        val awards: List<Award>,
    ) : CompanyInfoUiModel()
}

/**
 * The Culture tab: culture and values, perks and the company's own statement, or nothing to show.
 */
sealed class CompanyReviewsUiModel {
    data object Empty : CompanyReviewsUiModel()

    data class Reviews(
        val cultureAndValues: CultureAndValues?,
        val perks: List<Perk>,
        val customStatementTitle: String?,
        val customStatementContent: String?,
    ) : CompanyReviewsUiModel()
}

/**
 * The Reviews tab: the ratings summary and the reviews, or nothing to show.
 */
sealed class CompanyOverviewUiModel {
    data object Empty : CompanyOverviewUiModel()

    data class Overview(
        val summary: CompanyRatingSummary?,
        val reviews: List<CompanyReview>,
    ) : CompanyOverviewUiModel()
}
