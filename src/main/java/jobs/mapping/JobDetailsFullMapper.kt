/*
 * Turns the job details query's response into the job detail domain model. toJobDetailDomainModel
 * builds the ordered item list, and toKeyInfoItem, toSecondaryInfoItem and
 * toCompanyProfileWidgetItem map the pieces that need reshaping. The personalised items passed in
 * are both inserted into the list and searched by toSecondaryInfoItem for a salary match. A salary
 * match item therefore appears on its own and inside the secondary info item. Every item carries
 * the same integer job id.
 */
package jobs.mapping

import java.net.URL
import seek.base.common.time.SeekDateTime
import seek.base.jobs.data.graphql.JobDetailsQuery
import seek.base.jobs.domain.model.detail.IdDescription
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfilePerksAndBenefitItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetOverviewItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetReviewSummaryItem
import seek.base.jobs.domain.model.detail.JobDetailDescriptionItem
import seek.base.jobs.domain.model.detail.JobDetailDomainModel
import seek.base.jobs.domain.model.detail.JobDetailExpiredJobItem
import seek.base.jobs.domain.model.detail.JobDetailItem
import seek.base.jobs.domain.model.detail.JobDetailKeyInfoItem
import seek.base.jobs.domain.model.detail.JobDetailQuestionsItem
import seek.base.jobs.domain.model.detail.JobDetailSecondaryInfoItem
import seek.base.jobs.domain.model.detail.JobDetailSalaryMatchItem
import seek.base.jobs.domain.model.detail.JobDetailShareItem

/**
 * The ad's pieces in page order: key info, secondary info, description, then the expired notice,
 * questions, share link and company profile where the ad has them. [personalised] (badges, salary
 * match, from JobDetailsRefetch) goes after the key info.
 */
internal fun JobDetailsQuery.JobDetails.toJobDetailDomainModel(personalised: List<JobDetailItem>): JobDetailDomainModel {
    // The integer id is computed once and handed to every item, so all items of one ad agree on
    // it.
    val jobId = job.id.toInt()
    val details = buildList {
        add(toKeyInfoItem(jobId))
        addAll(personalised)
        // Runs after the personalised items are known, because it reads their salary match.
        add(toSecondaryInfoItem(jobId, personalised))
        add(JobDetailDescriptionItem(jobId = jobId, descriptionHtml = job.content))
        // The same isExpired flag also sets jobStatus in the key info.
        if (job.isExpired) add(JobDetailExpiredJobItem(jobId))
        // An empty question list is treated like a missing one, so no questions item is added.
        job.questions?.takeIf { it.isNotEmpty() }?.let { add(JobDetailQuestionsItem(jobId, it)) }
        job.shareLink?.let { add(JobDetailShareItem(jobId, it)) }
        companyProfile?.let { add(it.toCompanyProfileWidgetItem(jobId)) }
    }
    return JobDetailDomainModel(jobId = jobId, details = details)
}

/**
 * Here personalised is the receiver's own field, not the list parameter of toJobDetailDomainModel.
 * appliedLabel is null when that field or its applied date is absent. The short label and posted
 * time share one label, both apply flags come from isLinkOut, and the cover image fields are
 * always null.
 */
private fun JobDetailsQuery.JobDetails.toKeyInfoItem(jobId: Int) = JobDetailKeyInfoItem(
    jobId = jobId,
    title = job.title,
    advertiserName = job.advertiser.name,
    advertiserId = job.advertiser.id,
    isVerifiedAdvertiser = job.advertiser.isVerified,
    listingDate = job.listedAt?.dateTimeUtc?.let { SeekDateTime.parse(it) },
    listingDateShortLabel = job.listedAt?.label,
    postedTime = job.listedAt?.label,
    coverImageAspectRatio = null,
    coverImageV1 = null,
    logoImageV1 = job.products?.branding?.logo?.url?.let { URL(it) },
    jobStatus = if (job.isExpired) "Expired" else "Active",
    appliedLabel = personalised?.appliedDateTime?.shortAbsoluteLabel,
    isExternalApply = job.isLinkOut,
    isLinkOut = job.isLinkOut,
)

private fun JobDetailsQuery.JobDetails.toSecondaryInfoItem(jobId: Int, personalised: List<JobDetailItem>): JobDetailSecondaryInfoItem {
    // The first classification becomes the main one. A non-numeric id becomes 0, and no
    // classifications gives id 0 with empty text.
    val classification = job.classifications.firstOrNull()?.let { IdDescription(it.id.toIntOrNull() ?: 0, it.label) } ?: IdDescription(0, "")
    // subClassification takes the second classification, falling back to the first. For example,
    // [A with id "1", B with id "x"] gives classification (1, A) and subClassification (0, B),
    // while [A] alone makes both (1, A). An absent work type becomes an empty string, but an empty
    // work arrangement list becomes null. salaryMatch is null when personalised has no salary
    // match item.
    return JobDetailSecondaryInfoItem(
        jobId = jobId,
        location = job.location.label,
        area = null,
        locationText = job.location.label,
        locationIds = null,
        classificationText = job.classifications.joinToString(", ") { it.label },
        classification = classification,
        subClassification = job.classifications.getOrNull(1)?.let { IdDescription(it.id.toIntOrNull() ?: 0, it.label) } ?: classification,
        workType = job.workTypes?.label.orEmpty(),
        workTypeIds = null,
        workArrangement = job.workArrangements?.joinToString(", ") { it.label }?.ifEmpty { null },
        salary = job.salary?.label,
        currencyLabel = job.salary?.currencyLabel,
        salaryMatch = personalised.filterIsInstance<JobDetailSalaryMatchItem>()
            .firstOrNull()?.salaryMatch,
    )
}

/**
 * Only the reviews summary's overall rating is mapped. Branding is always null, and perks keep the
 * response's order.
 */
private fun JobDetailsQuery.CompanyProfile.toCompanyProfileWidgetItem(jobId: Int) = JobDetailCompanyProfileWidgetItem(
    jobId = jobId,
    id = id,
    name = name,
    branding = null,
    reviewsSummary = reviewsSummary?.overallRating?.let {
        JobDetailCompanyProfileWidgetReviewSummaryItem(
            value = it.value,
            numberOfReviewsCount = it.numberOfReviews.value,
            numberOfReviews = it.numberOfReviews.description,
        )
    },
    overview = overview?.let {
        JobDetailCompanyProfileWidgetOverviewItem(industry = it.industry, paragraphs = it.paragraphs, size = it.size)
    },
    perksAndBenefits = perksAndBenefits.map { JobDetailCompanyProfilePerksAndBenefitItem(it.title, it.description) },
)
