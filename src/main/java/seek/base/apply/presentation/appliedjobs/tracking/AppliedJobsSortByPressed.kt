package seek.base.apply.presentation.appliedjobs.tracking

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.common.tracking.SegmentEvent

internal class AppliedJobsSortByPressed : SegmentEvent() {
    override val eventName = "sort_by_pressed"
    /**
     * Only the shared page properties: the press carries no choice yet.
     */
    override val data = AppliedJobsTrackingFormats.pageProperties
}
