/*
 * Segment event recording that the skills-match section failed to load for a job. Fixed section
 * and status strings are sent together with the job, advertiser, badge, origin and list-position
 * details. Every value is computed from the constructor arguments and tracking context when the
 * object is built, and is then gathered into the data map.
 */
package seek.base.jobs.presentation.compose.detail.tracking

import selnevio.filterTrackingBadges
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.presentation.compose.detail.JobBadgeMapper
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

class  SkillsMatchLoadFailed(
    jobId: String,
    isApplied: Boolean,
    seekAdvertiserId: String?,
    isStrongApplicantBadgeShown: Boolean,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "skills_match_load_failed"

    private val selneVioItem = JobBadgeMapper.mapSelneVioItem(trackingContext)
    private val selneVio = selneVioItem.filterTrackingBadges(isApplied)

    /**
     * Falls back to JobViewOrigin.Others when the feature data has no jobViewOrigin entry.
     */
    private val jobViewOrigin =
        trackingContext.featureData.get("jobViewOrigin") ?: JobViewOrigin.Others

    /**
     * Defaults to -1 when no list index is known, so the one-based position below becomes 0. For
     * example, index 4 gives position 5.
     */
    private val jobListingIndex = trackingContext.get<Int>(TrackingContextItem.ListItemIndex)
        ?: -1
    private val jobListingPosition = jobListingIndex + 1

    override val data: Map<String, Any?> = mapOf(
        "jobId" to jobId,
        "currentPageSection" to "skills match",
        "matchedSkillsVisibilityStatus" to "network error: trouble loading matched skills",
        "selneVio" to selneVio,
        "seekAdvertiserId" to seekAdvertiserId,
        "isStrongApplicantBadgeShown" to isStrongApplicantBadgeShown,
        "jobViewOrigin" to jobViewOrigin,
        "jobListingPosition" to jobListingPosition,
    )
}
