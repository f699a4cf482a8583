/*
 * Immutable data for one company's profile. CompanyProfile is the root, and the nested types hold
 * branding, culture, perks, reviews, overview and tracking. Optional sections are nullable, while
 * perks and reviews are non-null lists.
 */
package companyprofile.model

import java.net.URL

/**
 * A company's profile as the company profile screens show it.
 */
data class CompanyProfile(
    val id: String,
    val organisationId: String,
    val name: String,
    val isCompanyProfile: Boolean,
    val branding: Branding?,
    val cultureAndValues: CultureAndValues?,
    val perksAndBenefits: List<PerksAndBenefit>,
    val customStatement: CustomStatement?,
    val reviewsSummary: ReviewsSummary?,
    val overview: CompanyOverview,
    val reviews: List<Review>,
    val tracking: Tracking,
)

data class Branding(val cover: Cover?, val logo: URL?)

/**
 * aspectRatio is nullable, so a layout that uses it needs a fallback when it is missing.
 */
data class Cover(val aspectRatio: Float?, val url: URL?)

data class CultureAndValues(
    val title: String,
    val description: String,
    val imageUrl: URL?,
    val values: List<CultureValue>,
)

data class CultureValue(val title: String, val description: String)

data class PerksAndBenefit(val title: String, val description: String)

data class CustomStatement(val title: String, val description: String)

/**
 * The reviews' summary: the overall rating out of five, the salary rating, the share of employees
 * who recommend the company, the ratings by topic and the community guidelines link.
 */
data class ReviewsSummary(
    val overallRating: OverallRating,
    val salaryRating: RatingValue,
    val employeeRecommendation: RatingValue,
    val averageRatings: List<AverageRating>,
    val communityGuideline: URL?,
)

/**
 * A float rating together with its review count, which carries a ready-made description beside the
 * number.
 */
data class OverallRating(val value: Float, val numberOfReviews: NumberOfReviews)

data class NumberOfReviews(val value: Int, val description: String)

/**
 * An integer rating, used in ReviewsSummary for both the salary rating and the employee
 * recommendation.
 */
data class RatingValue(val value: Int)

data class AverageRating(val value: Float, val description: String)

data class Tracking(val isCompanyProfile: Boolean)

/**
 * About the company; its social links are absent unless the profile gives them.
 */
data class CompanyOverview(
    val specialities: List<String>?,
    val primaryLocation: String?,
    val size: String?,
    val industry: String?,
    val website: Website?,
    val description: String?,
    val missionStatement: String?,
    val featured: Featured?,
    val awards: List<Award>,
    val linkedIn: String? = null,
    val facebook: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    val youtube: String? = null,
)

data class Featured(val description: String?, val imageUrl: URL?, val title: String?)

/**
 * Unlike the other URLs here, url is non-null; only the display name may be absent.
 */
data class Website(val displayName: String?, val url: URL)

data class Award(val name: String, val imageUrl: URL?)

/**
 * value is nullable, so a review may state no recommendation either way while still having a
 * description.
 */
data class Recommendation(val value: Boolean?, val description: String)

data class Upvotes(val count: Int, val description: String)

/**
 * A single review. pros is required text, while cons, the title and several details may be null,
 * and ratings lists the scores by topic.
 */
data class Review(
    val id: String,
    val overallRating: Float,
    val recommended: Recommendation,
    val jobTitle: String?,
    val createdAt: String,
    val workLocation: String?,
    val employmentStatus: String?,
    val reviewTitle: String?,
    val pros: String,
    val cons: String?,
    val upvotes: Upvotes?,
    val ratings: List<AverageRating>,
    val salarySummary: String?,
)
