/*
 * A parcelable list of similar job cards with an id and the tracking context shared by the whole
 * list.
 */
package app.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

@Parcelize
data class SimilarJobsState(
    val id: String,
    val jobs: List<SimilarJobState>,
    val trackingContext: TrackingContext
) : Parcelable
