package seek.base.jobs.presentation.compose.jobcard.badge

import seek.base.jobs.presentation.JobProductType

/**
 * What decides which badges a job card shows: the list it is in and which badge kinds are on.
 */
data class FilterContext(
    val productType: JobProductType,
    val isExpiryBadgeEnabled: Boolean,
    val isNewBadgeEnabled: Boolean,
    val isSeenBadgeEnabled: Boolean,
)
