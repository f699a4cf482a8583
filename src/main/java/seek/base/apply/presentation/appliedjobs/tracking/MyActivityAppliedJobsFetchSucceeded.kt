/*
 * Tracking event sent after applied jobs load. It takes no arguments and always reports the
 * applied-jobs page section as its only property.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import seek.base.apply.presentation.shared.tracking.CurrentPageSectionTrackingProperties
import seek.base.common.tracking.SegmentEvent

internal class MyActivityAppliedJobsFetchSucceeded : SegmentEvent() {
    override val eventName = "my_activity_applied_jobs_fetch_succeeded"
    override val data = mapOf(
        "currentPageSection" to CurrentPageSectionTrackingProperties.APPLIED_JOBS.value
    )
}
