/*
 * A tracking event for viewing My activity's notification, with its new and previous counts.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.common.tracking.SegmentEvent

internal class MyActivityNotificationViewed(
    private val newNotificationCount: Int,
    private val previousNotificationCount: Int,
) : SegmentEvent() {
    override val eventName = "my_activity_notification_viewed"
    /**
     * The counts are added to the shared page properties; if a key clashes, the count wins, since
     * map plus keeps the right-hand value.
     */
    override val data = AppliedJobsTrackingFormats.pageProperties + mapOf(
        "newNotificationCount" to newNotificationCount,
        "previousNotificationCount" to previousNotificationCount,
    )
}
