package navigation

import seek.base.core.presentation.tracking.TrackingContext

/**
 * Opens a job's detail from a screen outside the jobs feature, with the badges and remote options
 * the job was shown with.
 */
interface JobDestinations {
    fun navigate(
        jobId: Int,
        trackingContext: TrackingContext,
        selneVio: Map<String, String>?,
        searchRemoteOptions: List<String>?,
    )
}
