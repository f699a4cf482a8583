/*
 * Converts company profile domain models into UI models for three screen sections: info, reviews
 * and overview. Each mapper first checks whether every source field it reads is null or empty. If
 * they all are, it returns that model's `Empty` case; otherwise it builds the populated case,
 * mapping nested items one to one and keeping their order. URLs become strings through `toString`,
 * and missing text becomes an empty string wherever the UI model needs non-null text. The
 * functions share no state and can be called in any order.
 */
package seek.base.companyprofile.presentation

import companyprofile.model.CompanyOverview
import companyprofile.model.CompanyProfile
import app.review.model.Award as AwardModel
import app.review.model.CarouselRatings
import app.review.model.CompanyContactDetails
import app.review.model.CompanyFeatured
import app.review.model.CompanyRatingSummary
import app.review.model.CompanyReview
import app.review.model.CultureAndValues as CultureAndValuesModel
import app.review.model.CultureAndValuesList
import app.review.model.Perk
import app.review.model.WebsiteLink
import seek.base.companyprofile.presentation.model.CompanyInfoUiModel
import seek.base.companyprofile.presentation.model.CompanyOverviewUiModel
import seek.base.companyprofile.presentation.model.CompanyReviewsUiModel
import kotlin.math.roundToInt

/**
 * Returns `Empty` only when there are no contact links, no description, no featured block and no
 * awards. Any one of these yields `Info`, with the absent parts left null or as an empty award
 * list.
 */
fun CompanyOverview.mapCompanyInfo(): CompanyInfoUiModel {
    // Contact details are only built when at least one link is present
    val socials =
        if (
            website ==
            null &&
            linkedIn ==
            null &&
            facebook ==
            null &&
            twitter ==
            null &&
            instagram ==
            null &&
            youtube ==
            null
        ) {
            null
        } else {
            // Each social handle is passed through as it is. A profile with only a YouTube link
            // therefore gets contact details whose website and other hrefs are null.
            CompanyContactDetails(
                website =
                    website?.let {
                        // The website's display name becomes the link label.
                        WebsiteLink(url = it.url, label = it.displayName)
                    },
                instagramHref = instagram,
                twitterHref = twitter,
                facebookHref = facebook,
                linkedInHref = linkedIn,
                youTubeHref = youtube,
            )
        }
    // `socials` is already null exactly when all six links are null, so this one check covers all
    // of them.
    return if (
        socials ==
        null &&
        description ==
        null &&
        featured ==
        null &&
        awards
            .isEmpty()
    ) {
        CompanyInfoUiModel.Empty
    } else {
        CompanyInfoUiModel.Info(
            socialLinks = socials,
            description = description,
            featured =
                featured?.let {
                    // A missing featured title becomes an empty headline, while the description
                    // stays nullable as `contentDesc`.
                    CompanyFeatured(
                        headline = it.title.orEmpty(),
                        contentDesc = it.description,
                        imageUrl = it.imageUrl?.toString(),
                    )
                },
            awards =
                awards.map {
                    // The award's name is its description; a missing image URL stays null.
                    AwardModel(
                        imageUrl = it.imageUrl?.toString(),
                        description = it.name,
                    )
                },
        )
    }
}

/**
 * Returns `Empty` when culture and values is null, the perks list is empty and there is no custom
 * statement. Otherwise every part is carried over, with absent ones as null.
 */
fun CompanyProfile.mapCompanyReviews(): CompanyReviewsUiModel =
    if (
        cultureAndValues ==
        null &&
        perksAndBenefits
            .isEmpty() &&
        customStatement ==
        null
    ) {
        CompanyReviewsUiModel.Empty
    } else {
        // This local shadows the property of the same name. Inside `let`, `it` is the source
        // culture and values object.
        val cultureAndValues =
            cultureAndValues?.let {
                // `imageUrl` is not null-checked here, so it is always turned into a string.
                CultureAndValuesModel(
                    title = it.title,
                    description = it.description,
                    imageUrl = it.imageUrl.toString(),
                    values =
                        it.values.map {
                            CultureAndValuesList(
                                title = it.title,
                                description = it.description,
                            )
                        },
                )
            }

        // Each perk keeps only its title and description, in the same order and count.
        val mappedPerks =
            perksAndBenefits.map {
                Perk(title = it.title, description = it.description)
            }

        // When the custom statement is absent, its title and content are both null.
        CompanyReviewsUiModel.Reviews(
            cultureAndValues = cultureAndValues,
            perks = mappedPerks,
            customStatementTitle = customStatement?.title,
            customStatementContent = customStatement?.description,
        )
    }

/**
 * Maps every review before the emptiness check, so the check uses the mapped list. Returns `Empty`
 * only when there is no summary and no reviews.
 */
fun CompanyProfile.mapCompanyOverview(): CompanyOverviewUiModel {
    val reviews =
        this.reviews.map {
            // `cons`, the upvote description and the salary summary default to an empty string.
            // `isEmployeeRec` is true only when `recommended.value` is exactly true, so a null
            // value counts as false.
            CompanyReview(
                id = it.id,
                rating = it.overallRating,
                jobTitle = it.jobTitle,
                createdAt = it.createdAt,
                workLocation = it.workLocation,
                employmentStatus = it.employmentStatus,
                title = it.reviewTitle,
                pros = it.pros,
                cons = it.cons.orEmpty(),
                upvoteDescription = it.upvotes?.description.orEmpty(),
                // The upvote count is only shown once someone has upvoted
                isShowUpVote = it.upvotes?.count?.let { count -> count > 0 } ?: false,
                salaryRatingDesc = it.salarySummary.orEmpty(),
                employeeRecDesc = it.recommended.description,
                isEmployeeRec = it.recommended.value == true,
            )
        }
    // This `reviews` is the local mapped list, which shadows the property of the same name.
    return if (
        reviewsSummary ==
        null &&
        reviews
            .isEmpty()
    ) {
        CompanyOverviewUiModel.Empty
    } else {
        // With an overall rating of 4.3, the average percentage is 4.3 × 20 = 86. The
        // recommendation value is passed through unchanged, and a review count of 120 becomes the
        // string "120".
        val summary =
            reviewsSummary?.let {
                // Percentages are rounded to the nearest whole number, with halves rounding up. For
                // example, 72.5 becomes 73 and 72.4 becomes 72; the overall rating is out of five.
                CompanyRatingSummary(
                    averageRatingPercentage = (it.overallRating.value * 20).roundToInt(),
                    recommendRatingPercentage = it.employeeRecommendation.value,
                    carouselRatingItems =
                        it.averageRatings.map { summary ->
                            CarouselRatings(
                                value = summary.value,
                                description = summary.description,
                            )
                        },
                    totalReview =
                        it.overallRating.numberOfReviews.value
                            .toString(),
                )
            }

        // `summary` stays null when `reviewsSummary` is absent, which can happen even when there
        // are reviews.
        CompanyOverviewUiModel.Overview(summary = summary, reviews = reviews)
    }
}
