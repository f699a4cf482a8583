package similarjobsui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel

/**
 * Jobs like the applied one, each with its tracking context, under the recommendation's log id.
 */
@Parcelize
data class SimilarJobsUiState(
    val logUuid: String,
    val jobs: List<SimilarJobCardUiModel>,
    val trackingContext: TrackingContext,
) : Parcelable

@Parcelize
data class SimilarJobCardUiModel(
    val jobCard: @RawValue JobCardDomainModel,
    val trackingContext: TrackingContext,
) : Parcelable
