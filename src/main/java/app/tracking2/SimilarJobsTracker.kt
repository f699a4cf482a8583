/*
 * Sends similar-jobs list and apply link-out completion events through a TrackingTool, passing the
 * same tool to its CertsyWidgetTracker parent.
 */
package app.tracking2

import apply.certsy.tracking.CertsyWidgetTracker
import seek.base.apply.presentation.applylinkout.tracking.JobApplyLinkOutCompleteDisplayed
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.tracking.JobCardListViewed

class SimilarJobsTracker(private val trackingTool: TrackingTool) : CertsyWidgetTracker(trackingTool) {
    /**
     * jobCount is sent as given, with the SIMILAR_JOBS product type value; there is no check on
     * the count, so zero is reported unchanged.
     */
    fun trackSimilarJobsViewed(jobCount: Int, trackingContext: TrackingContext) {
        trackingTool.track(
            JobCardListViewed(jobCount, JobProductType.SIMILAR_JOBS.value, trackingContext),
        )
    }

    /**
     * Unlike ApplyTracker, this passes jobId through as a String with no integer conversion.
     */
    fun trackApplyLinkOutDisplayed(jobId: String, trackingContext: TrackingContext) {
        trackingTool.track(
            JobApplyLinkOutCompleteDisplayed(jobId, trackingContext),
        )
    }
}
