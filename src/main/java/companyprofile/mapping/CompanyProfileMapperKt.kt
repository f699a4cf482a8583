/*
 * Converts a CompanyProfileQuery GraphQL result into the companyprofile.model domain objects.
 * mapCompanyProfile is the entry point: it hands each section to a small extension mapper, which
 * may call further mappers, so data flows top-down with no shared state and no required call
 * order. Missing optional sections become null, lists keep their order and length, URL strings
 * pass through parseUrl and become null when unusable, and paragraph lists are joined with a blank
 * line between them.
 */
package companyprofile.mapping

import android.webkit.URLUtil
import companyprofile.model.Award
import companyprofile.model.AverageRating
import companyprofile.model.Branding
import companyprofile.model.CompanyOverview
import companyprofile.model.CompanyProfile
import companyprofile.model.Cover
import companyprofile.model.CultureAndValues
import companyprofile.model.CultureValue
import companyprofile.model.CustomStatement
import companyprofile.model.Featured
import companyprofile.model.NumberOfReviews
import companyprofile.model.OverallRating
import companyprofile.model.PerksAndBenefit
import companyprofile.model.RatingValue
import companyprofile.model.Recommendation
import companyprofile.model.Review
import companyprofile.model.ReviewsSummary
import companyprofile.model.Tracking
import companyprofile.model.Upvotes
import companyprofile.model.Website
import java.net.MalformedURLException
import java.net.URL
import seek.base.companyprofile.data.graphql.CompanyProfileQuery

/**
 * Nullable sections go through ?. or a nullable-receiver mapper, so a missing branding, culture,
 * statement or reviews summary gives null, while overview, reviews and tracking are always built.
 */
public fun CompanyProfileQuery.Data.mapCompanyProfile(): CompanyProfile {
    return CompanyProfile(
        id = companyProfile.id,
        organisationId = companyProfile.organisationId,
        name = companyProfile.name,
        isCompanyProfile = companyProfile.isCompanyProfile,
        branding = companyProfile.branding?.mapBranding(),
        cultureAndValues = companyProfile.cultureAndValues?.mapCultureAndValues(),
        perksAndBenefits = companyProfile.perksAndBenefits.map { it.mapPerksAndBenefit() },
        customStatement = companyProfile.customStatement.mapCustomStatement(),
        reviewsSummary = companyProfile.reviewsSummary?.mapReviewsSummary(),
        overview = companyProfile.createOverview(),
        reviews = companyProfile.reviews.mapReviews(),
        tracking = companyProfile.tracking.mapTracking()
    )
}

/**
 * The logo ends up null both when the source has none and when its string fails parseUrl.
 */
public fun CompanyProfileQuery.Branding.mapBranding(): Branding {
    return Branding(
        cover = cover?.mapCover(),
        logo = logo?.parseUrl()
    )
}

/**
 * A missing aspectRatio stays null; an invalid url string still yields a Cover, with a null url.
 */
public fun CompanyProfileQuery.Cover.mapCover(): Cover {
    return Cover(
        aspectRatio = aspectRatio?.toFloat(),
        url = url.parseUrl()
    )
}

/**
 * Declared on a nullable receiver, so it returns null itself when there is no source section.
 */
private fun CompanyProfileQuery.CultureAndValues?.mapCultureAndValues(): CultureAndValues? {
    if (this == null) return null
    return CultureAndValues(
        title = title,
        description = description,
        imageUrl = imageUrl.parseUrl(),
        values = values.map { it.mapCultureValue() }
    )
}

private fun CompanyProfileQuery.Value.mapCultureValue(): CultureValue {
    return CultureValue(
        title = title,
        description = description
    )
}

private fun CompanyProfileQuery.PerksAndBenefit.mapPerksAndBenefit(): PerksAndBenefit {
    return PerksAndBenefit(
        title = title,
        description = description
    )
}

/**
 * Paragraphs are joined with a blank line, so A and B become A, two newlines, then B, and an empty
 * list becomes an empty string.
 */
private fun CompanyProfileQuery.CustomStatement?.mapCustomStatement(): CustomStatement? {
    if (this == null) return null
    return CustomStatement(
        title = title,
        description = description.paragraphs.joinToString("\n\n")
    )
}

private fun CompanyProfileQuery.ReviewsSummary.mapReviewsSummary(): ReviewsSummary {
    return ReviewsSummary(
        overallRating = overallRating.mapOverallRating(),
        salaryRating = salaryRating.mapSalaryRating(),
        employeeRecommendation = employeeRecommendation.mapEmployeeRecommendation(),
        averageRatings = avgRatings.mapAvgRatings(),
        communityGuideline = communityGuideline.mapCommunityGuideline()
    )
}

private fun CompanyProfileQuery.OverallRating.mapOverallRating(): OverallRating {
    return OverallRating(
        value = value.toFloat(),
        numberOfReviews = numberOfReviews.mapNumberOfReviews()
    )
}

private fun CompanyProfileQuery.NumberOfReviews.mapNumberOfReviews(): NumberOfReviews {
    return NumberOfReviews(
        value = value,
        description = description
    )
}

private fun CompanyProfileQuery.SalaryRating.mapSalaryRating(): RatingValue {
    return RatingValue(
        value = value
    )
}

private fun CompanyProfileQuery.EmployeeRecommendation.mapEmployeeRecommendation(): RatingValue {
    return RatingValue(
        value = value
    )
}

/**
 * Keeps list order; each rating is converted to Float and paired with its description.
 */
private fun List<CompanyProfileQuery.AvgRating>.mapAvgRatings(): List<AverageRating> {
    return map {
        AverageRating(
            value = it.rating.toFloat(),
            description = it.description
        )
    }
}

/**
 * Returns null when the guideline url fails parseUrl.
 */
private fun CompanyProfileQuery.CommunityGuideline.mapCommunityGuideline(): URL? {
    return url.parseUrl()
}

private fun CompanyProfileQuery.Tracking.mapTracking(): Tracking {
    return Tracking(
        isCompanyProfile = isCompanyProfile
    )
}

/**
 * Two checks: URLUtil.isValidUrl rejects strings without a recognised scheme prefix, such as a
 * bare logo.png, and the URL constructor then throws MalformedURLException for anything it still
 * cannot parse; either failure gives null instead of an exception.
 */
private fun String.parseUrl() = if (URLUtil.isValidUrl(this)) {
    try {
        URL(this)
    } catch (e: MalformedURLException) {
        null
    }
} else null

/**
 * Always returns a CompanyOverview: when the profile has no overview block, every field read from
 * it is null, while missionStatement and featured come from the profile itself and awards is
 * always a list.
 */
private fun CompanyProfileQuery.CompanyProfile.createOverview(): CompanyOverview {
    val specialities = overview?.specialities
    val size = overview?.size?.description
    val description = overview?.description?.paragraphs?.joinToString("\n\n")
    val industry = overview?.industry
    val primaryLocation = overview?.primaryLocation
    val website = overview?.website?.mapWebsite()
    // The right-hand missionStatement is the profile's property, because the local is not yet in
    // scope in its own initializer.
    val missionStatement = missionStatement?.description?.paragraphs?.joinToString("\n\n")
    val featured = featured?.mapFeatured()
    val awards = awards.map { it.mapAward() }

    return CompanyOverview(
        specialities = specialities,
        primaryLocation = primaryLocation,
        size = size,
        industry = industry,
        website = website,
        description = description,
        missionStatement = missionStatement,
        featured = featured,
        awards = awards
    )
}

private fun CompanyProfileQuery.Featured.mapFeatured(): Featured {
    return Featured(
        description = description?.paragraphs?.joinToString("\n\n"),
        imageUrl = imageUrl?.parseUrl(),
        title = title
    )
}

/**
 * Returns null, dropping displayName too, when the url fails parseUrl, so the overview then has no
 * website at all.
 */
private fun CompanyProfileQuery.Website.mapWebsite(): Website? {
    val websiteUrl = url.parseUrl() ?: return null

    return Website(
        displayName = displayName,
        url = websiteUrl
    )
}

/**
 * The award's description is used as its name.
 */
private fun CompanyProfileQuery.Award.mapAward(): Award {
    return Award(
        name = description,
        imageUrl = imageUrl.parseUrl(),
    )
}

public fun CompanyProfileQuery.Recommended.mapRecommended(): Recommendation {
    return Recommendation(
        value = value,
        description = description
    )
}

public fun CompanyProfileQuery.Upvotes.mapUpvotes(): Upvotes {
    return Upvotes(
        count = count,
        description = description
    )
}

/**
 * Builds one Review per entry in data, in the same order; createdAt takes the shortLabel text, and
 * upvotes is null when absent.
 */
public fun CompanyProfileQuery.Reviews.mapReviews() = data.map {
    Review(
        id = it.id,
        overallRating = it.overallRating.toFloat(),
        recommended = it.recommended.mapRecommended(),
        jobTitle = it.jobTitle,
        createdAt = it.createdAt.shortLabel,
        workLocation = it.workLocation,
        employmentStatus = it.employmentStatus,
        reviewTitle = it.title,
        pros = it.pros,
        cons = it.cons,
        upvotes = it.upvotes?.mapUpvotes(),
        ratings = it.ratings.mapRatings(),
        salarySummary = it.salarySummary
    )
}

/**
 * Same conversion as mapAvgRatings but for the ratings on each review; JvmName gives it its own
 * JVM method name.
 */
@JvmName("convertToDomainCompanyProfileQueryRatings")
private fun List<CompanyProfileQuery.Rating>.mapRatings(): List<AverageRating> {
    return map {
        AverageRating(
            value = it.rating.toFloat(),
            description = it.description
        )
    }
}
