/*
 * A parcelable pairing of one job card model with the tracking context used for that card.
 */
package app.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel

@Parcelize
data class SimilarJobState(
    val jobData: JobCardDomainModel,
    val trackingContext: TrackingContext
) : Parcelable
