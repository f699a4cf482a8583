/*
 * Tracking event for a press on an applied job. Its map holds only the constructor arguments plus
 * a fixed applied-jobs section value, without the shared page properties.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import seek.base.apply.presentation.shared.tracking.CurrentPageSectionTrackingProperties
import seek.base.common.tracking.SegmentEvent

internal class MyActivityAppliedJobPressed(
    jobId: Int,
    activityStatus: String,
    hasNotification: Boolean,
) : SegmentEvent() {
    override val eventName = "my_activity_applied_job_pressed"
    override val data = mapOf(
        "job_id" to jobId,
        "activity_status" to activityStatus,
        "has_notification" to hasNotification,
        "currentPageSection" to CurrentPageSectionTrackingProperties.APPLIED_JOBS.value,
    )
}
