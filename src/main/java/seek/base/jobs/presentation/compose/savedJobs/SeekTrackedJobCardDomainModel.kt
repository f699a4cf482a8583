package seek.base.jobs.presentation.compose.savedJobs

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel

/**
 * A job card with the tracking context its events are sent with.
 */
data class SeekTrackedJobCardDomainModel(
    val jobCardDomainModel: JobCardDomainModel,
    val trackingContext: TrackingContext,
)
