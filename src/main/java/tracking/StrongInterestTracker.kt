/*
 * Sends strong interest events through the tracking tool. The nudge, sheet and link methods build
 * their data from the map the caller gives, adding a job id or checkbox state where they have one.
 * The error and result methods build their events from their own arguments, and the success event
 * is a private event class defined here.
 */
package tracking

import seek.base.apply.presentation.appliedjobs.tracking.StrongInterestErrorViewed
import seek.base.apply.presentation.shared.tracking.ApplyContentElementPressed
import seek.base.apply.presentation.shared.tracking.ApplyNudgePressed
import seek.base.apply.presentation.shared.tracking.ApplyNudgeViewed
import seek.base.apply.presentation.shared.tracking.ContentLinkType
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.TrackingTool

/**
 * Tracks strong interest (priority apply): its nudges and sheets, the presses on them, and the
 * outcome of marking an application.
 */
class StrongInterestTracker(
    private val trackingTool: TrackingTool,
) {
    /**
     * The job id is added to the tracking data when the nudge was drawn for one job.
     */
    fun trackNudgeDisplayed(
        trackingData: Map<String, String>,
        isVerified: Boolean,
        nudgeType: NudgeType,
        jobId: String? = null,
    ) {
        // With a jobId of "42" the data gains jobId to "42", replacing any jobId key the caller
        // sent; with null the caller's map is sent unchanged.
        val data = jobId?.let { trackingData + ("jobId" to it) } ?: trackingData
        trackingTool.track(ApplyNudgeViewed(isVerified, nudgeType, data))
    }

    fun trackErrorNoticeDisplayed(isVerified: Boolean, jobId: String, message: String) {
        trackingTool.track(StrongInterestErrorViewed(isVerified, jobId, message))
    }

    fun trackPendingSheetCta(trackingData: Map<String, String>, nudgeType: NudgeType, isChecked: Boolean) {
        // isChecked is added as a Boolean beside the caller's string values, replacing any
        // isChecked key already there.
        trackingTool.track(ApplyNudgePressed(nudgeType, trackingData + ("isChecked" to isChecked)))
    }

    fun trackVerifyPressed(trackingData: Map<String, String>) {
        trackingTool.track(ApplyNudgePressed(NudgeType.VERIFY_IDENTITY, trackingData))
    }

    fun trackStrongInterestResult(isVerified: Boolean, jobId: String) {
        // Reported as a press of the show strong interest link, with the job id as its only data.
        trackingTool.track(ApplyContentElementPressed(ContentLinkType.SHOW_STRONG_INTEREST, isVerified, mapOf("jobId" to jobId)))
    }

    fun trackPreferredApplicationResult(isVerified: Boolean, jobId: String) {
        // Sends the private success event below rather than a shared apply event.
        trackingTool.track(StrongInterestSucceeded(isVerified, jobId))
    }

    fun trackNudgeViewed(nudgeType: NudgeType, jobAdId: String, screenRefData: Map<String, String>) {
        // Unlike trackNudgeDisplayed, the verified flag is sent as null and the job id is always
        // added.
        trackingTool.track(ApplyNudgeViewed(null, nudgeType, screenRefData + ("jobId" to jobAdId)))
    }

    fun trackNudgeCtaPressed(nudgeType: NudgeType, screenRefData: Map<String, String>) {
        trackingTool.track(ApplyNudgePressed(nudgeType, screenRefData))
    }

    fun trackContentLinkPressed(
        linkType: ContentLinkType,
        jobAdId: String,
        screenRefData: Map<String, String>,
        nudgeType: NudgeType? = null,
    ) {
        // The verified flag is sent as null; nudgeType is passed through, null when the caller
        // gives none.
        trackingTool.track(ApplyContentElementPressed(linkType, null, screenRefData + ("jobId" to jobAdId), nudgeType))
    }

    /**
     * An application marked: prioritized for a verified candidate, pending otherwise.
     */
    private class StrongInterestSucceeded(isVerifiedUser: Boolean, jobId: String) : SegmentEvent() {
        override val eventName = "strong_interest_succeeded"
        /**
         * The data holds just two keys, verifiedUser and jobId, with the flag kept as a Boolean.
         */
        override val data: Map<String, Any?> = mapOf("verifiedUser" to isVerifiedUser, "jobId" to jobId)
    }
}
