package seek.base.jobs.presentation.compose.savedJobs

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

/**
 * Builds the tracked card for a saved job snippet; the given tracking context is attached
 * unchanged.
 */
fun toTrackedJobCard(model: SavedJobSnippetDomainModel, trackingContext: TrackingContext): SeekTrackedJobCardDomainModel =
    model.buildTrackedJobCard(trackingContext)

/**
 * Null title, advertiser and location become empty strings. The abstract is always empty.
 * Salary, currency label, listed date and expiry pass through unchanged.
 */
private fun SavedJobSnippetDomainModel.buildTrackedJobCard(
    trackingContext: TrackingContext,
) = SeekTrackedJobCardDomainModel(
    jobCardDomainModel =
        JobCardDomainModel(
            id = jobId.toString(),
            title = title ?: "",
            advertiserName = advertiser ?: "",
            location = location ?: "",
            abstract = "",
            salary = salary,
            currencyLabel = currencyLabel,
            listedDateFriendly = listedDateShortLabel,
            isExpired = isExpired,
        ),
    trackingContext = trackingContext,
)
