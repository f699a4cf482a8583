/*
 * Tracking event for the activity view being shown. On top of the shared page properties, it
 * reports the applied-job count, the sort mode, whether the strong-interest button appeared and
 * whether the user is verified.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.common.tracking.SegmentEvent

internal class MyActivityDisplayed(
    private val sortMode: String,
    private val jobCount: Int,
    private val isStrongInterestButtonShown: Boolean,
    private val isVerifiedUser: Boolean,
) : SegmentEvent() {
    override val eventName = "my_activity_displayed"
    override val data = AppliedJobsTrackingFormats.pageProperties + mapOf(
        "appliedJobsCount" to jobCount,
        "sortMode" to sortMode,
        "isStrongInterestButtonShown" to isStrongInterestButtonShown,
        "verifiedUser" to isVerifiedUser,
    )
}
