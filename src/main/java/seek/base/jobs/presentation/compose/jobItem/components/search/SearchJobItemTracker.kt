/*
 * Sends analytics events for a job card in search results, using the tracking tool and tracking
 * context inherited from JobSaveTracker. The constructor arguments go straight to that base class.
 * Each override turns one card interaction into events: an impression, a tap or a summary expand
 * and collapse. Per-card values such as list position and SolMetaData are read from the shared
 * tracking context at the moment of each call.
 */
package seek.base.jobs.presentation.compose.jobItem.components.search

import seek.base.common.utils.TrackingTool
import seek.base.common.utils.parseIntOrZero
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobItem.JobSaveTracker
import seek.base.jobs.presentation.compose.jobcard.tracking.JobCardSummaryExpandCollapsePressed
import seek.base.jobs.presentation.compose.jobcard.tracking.JobCardTapped
import seek.base.jobs.presentation.compose.jobcard.tracking.JobIABImpression
import seek.base.jobs.presentation.compose.jobcard.tracking.SearchResultsJobTappedEventCapture

internal class SearchJobItemTracker constructor(
    trackingTool: TrackingTool,
    jobId: String,
    jobProductType: JobProductType,
    trackingContext: TrackingContext,
) : JobSaveTracker(
    trackingTool,
    jobId,
    jobProductType,
    trackingContext,
) {
    override fun trackJobViewed(
        jobId: Int,
        jobTitle: String,
        isSaved: Boolean,
        isApplied: Boolean,
        isViewed: Boolean,
        tags: List<String>,
        recruiterId: String?,
        aiBulletPointSize: Long?,
    ) {
        // Only the job id, tags, SolMetaData and recruiterId reach the impression event. Missing
        // SolMetaData becomes an empty map, not null.
        getTrackingTool().track(
            JobIABImpression(
                jobId,
                tags,
                getTrackingContext().get<Map<String, Any>>(TrackingContextItem.SolMetaData) ?: emptyMap(),
                recruiterId,
            ),
        )
    }

    override fun onJobTypeChanged(jobType: JobType) {
        // Each call sends two events in this order: the generic card tap, then the search-specific
        // capture. The tap uses the string job id and falls back to index 0 when no ListItemIndex
        // is set. SolMetaData and SolClientData are passed on as null if absent, unlike the
        // impression.
        getTrackingTool().track(
            JobCardTapped(
                getJobId(),
                emptyList(),
                getJobProductType().value,
                getTrackingContext().get<Int>(TrackingContextItem.ListItemIndex) ?: 0,
                getTrackingContext().get<Map<String, Any?>>(TrackingContextItem.SolMetaData),
                getTrackingContext().get<Map<String, Any?>>(TrackingContextItem.SolClientData),
            ),
        )
        // The capture event needs an Int id, so the same string id is converted with
        // parseIntOrZero.
        getTrackingTool().track(
            SearchResultsJobTappedEventCapture(
                getJobId().parseIntOrZero(),
                jobType,
            ),
        )
    }

    override fun onExpandedChanged(expanded: Boolean) {
        getTrackingTool().track(
            JobCardSummaryExpandCollapsePressed(
                getJobId(),
                expanded,
            ),
        )
    }
}
