/*
 * Tracking event for a strong-interest error being seen. It reports the job id, the error text and
 * the user's verification state alongside the shared page properties.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.common.tracking.SegmentEvent

internal class StrongInterestErrorViewed(
    isVerifiedUser: Boolean,
    jobId: String,
    errorMessage: String,
) : SegmentEvent() {
    override val eventName = "strong_interest_error_viewed"
    override val data = AppliedJobsTrackingFormats.pageProperties + mapOf(
        "verifiedUser" to isVerifiedUser,
        "jobId" to jobId,
        "errorMessage" to errorMessage,
    )
}
