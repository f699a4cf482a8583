package app.review.model

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize

/**
 * The company's website, shown with its label.
 */
@Parcelize
data class WebsiteLink(val url: URL, val label: String?) : Parcelable

/**
 * The company's website and social media links; each link is absent when the profile has none.
 */
@Parcelize
data class CompanyContactDetails(
    val website: WebsiteLink?,
    val instagramHref: String?,
    val twitterHref: String?,
    val facebookHref: String?,
    val linkedInHref: String?,
    val youTubeHref: String?,
) : Parcelable

/**
 * The company's featured story: its headline, text and picture.
 */
@Parcelize
data class CompanyFeatured(val headline: String, val contentDesc: String?, val imageUrl: String?) : Parcelable

/**
 * A perk or benefit of working at the company.
 */
@Parcelize
data class Perk(val title: String, val description: String) : Parcelable

/**
 * The reviews' summary: average rating and share of employees who recommend the company (both in
 * percent), the ratings by topic and how many reviews there are.
 */
@Parcelize
data class CompanyRatingSummary(
    val averageRatingPercentage: Int,
    val recommendRatingPercentage: Int,
    val carouselRatingItems: List<CarouselRatings>,
    val totalReview: String,
) : Parcelable
