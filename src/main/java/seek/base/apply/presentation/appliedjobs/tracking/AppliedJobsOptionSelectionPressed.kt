/*
 * Tracking event sent when a sort option is chosen, carrying the shared applied-jobs page
 * properties plus the chosen sort mode.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.common.tracking.SegmentEvent

internal class AppliedJobsOptionSelectionPressed(
    sortMode: String,
) : SegmentEvent() {
    override val eventName = "option_selection_pressed"
    override val data = AppliedJobsTrackingFormats.pageProperties + ("sortMode" to sortMode)
}
