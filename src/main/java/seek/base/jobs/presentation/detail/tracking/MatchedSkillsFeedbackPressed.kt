/*
 * Builds the Segment event for a press on matched-skills feedback, mixing job and badge fields
 * with values taken from the tracking context. Badge data is mapped from the context and filtered
 * by applied state; origin and list position also come from the context, and the whole context is
 * sent under testData.
 */
package seek.base.jobs.presentation.detail.tracking

import selnevio.filterTrackingBadges
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.presentation.compose.detail.JobBadgeMapper

class MatchedSkillsFeedbackPressed(
    jobId: String,
    isApplied: Boolean,
    seekAdvertiserId: String?,
    isStrongApplicantBadgeShown: Boolean,
    trackingContext: TrackingContext,
    linkAction: String
) : SegmentEvent() {

    private val selneVioItem = JobBadgeMapper.mapSelneVioItem(trackingContext)
    private val selneVio = selneVioItem.filterTrackingBadges(isApplied)
    /**
     * Any value stored under the key is sent as it is; Others is used only when the key is missing
     * or null.
     */
    private val jobViewOrigin = trackingContext.featureData[JobViewOrigin.SEEK_VIEW_ORIGIN_KEY]
        ?: JobViewOrigin.Others
    /**
     * With no index item this gives -1, so the position below is 0; an index of 4 gives position
     * 5.
     */
    private val jobListingIndex = (trackingContext.getItem(TrackingContextItem.ListItemIndex) as Int?) ?: -1

    // 1-based position; 0 when the index is unknown
    private val jobListingPosition = jobListingIndex + 1

    override val eventName: String = "matched_skills_feedback_pressed"
    override val data: Map<String, Any?> = mapOf(
        "jobId" to jobId,
        "selneVio" to selneVio,
        "seekAdvertiserId" to seekAdvertiserId,
        "isStrongApplicantBadgeShown" to isStrongApplicantBadgeShown,
        "linkAction" to linkAction,
        "jobViewOrigin" to jobViewOrigin,
        "jobListingPosition" to jobListingPosition,
        "testData" to trackingContext
    )
}
