/*
 * Segment event whose data, which may hold nulls, gains a currentPageSection entry.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyJobDetailsDisplayed(
    currentPageSection: String,
    trackingData: Map<String, Any?>,
) : SegmentEvent() {
    override val eventName = "apply_job_details_displayed"
    /**
     * Added last, so it replaces any currentPageSection already in trackingData.
     */
    override val data = trackingData + mapOf("currentPageSection" to currentPageSection)
}
