/*
 * Reports recommended job card impressions and presses to the tracking tool, on top of the save
 * tracking inherited from JobSaveTracker. Each event mixes the caller's arguments with items the
 * shared TrackingContext holds, such as list position, tracking URL and metadata, so that context
 * must be filled before either method runs.
 */
package seek.base.jobs.presentation.compose.jobItem.components.home

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobItem.JobSaveTracker
import seek.base.jobs.presentation.compose.jobcard.tracking.RecommendedJobCardPressed
import seek.base.jobs.presentation.compose.jobcard.tracking.RecommendedJobCardViewed
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

/**
 * Constructor values go straight to JobSaveTracker, and the overrides read them back through its
 * getters.
 */
internal class RecommendedJobCardTracker(
    trackingTool: TrackingTool,
    jobId: String,
    jobProductType: JobProductType,
    trackingContext: TrackingContext,
) : JobSaveTracker(trackingTool, jobId, jobProductType, trackingContext) {

    /**
     * The viewed event uses the Int jobId passed in rather than the String id given at
     * construction, and forwards tags as selneVio.
     */
    override fun trackJobViewed(
        jobId: Int,
        jobTitle: String,
        isSaved: Boolean,
        isApplied: Boolean,
        isViewed: Boolean,
        tags: List<String>,
        recruiterId: String?,
        aiBulletPointSize: Long?
    ) {
        // Missing context items fall back: url stays null, page becomes 0 and solMetaData becomes
        // empty. An item that is present but of another type makes the cast throw.
        getTrackingTool().track(
            RecommendedJobCardViewed(
                jobId = jobId,
                trackingUrl = getTrackingContext().getItem(TrackingContextItem.ListItemTrackingUrl) as String?,
                jobTitle = jobTitle,
                pageNumber = (getTrackingContext().getItem(TrackingContextItem.ListItemPageNumber) as Int?) ?: 0,
                isSaved = isSaved,
                isApplied = isApplied,
                isViewed = isViewed,
                solMetaData = (getTrackingContext().getItem(TrackingContextItem.SolMetaData) as Map<String, Any>?) ?: emptyMap(),
                selneVio = tags,
                aiBulletPointSize = aiBulletPointSize,
            )
        )
    }

    /**
     * The new jobType is never read: any change is sent as a press on the card with the fixed
     * label "Job". The view origin uses a safe cast, so a missing or differently typed value gives
     * null instead of throwing the way the casts in trackJobViewed can.
     */
    override fun onJobTypeChanged(jobType: JobType) {
        getTrackingTool().track(
            RecommendedJobCardPressed(
                getJobId(),
                getJobProductType().value,
                getTrackingContext().getItem(TrackingContextItem.ListItemIndex).toString(),
                "Job",
                getTrackingContext().featureData["jobViewOrigin"] as? JobViewOrigin,
            )
        )
    }
}
