/*
 * Turns apply-success screen interactions into analytics events sent through the shared
 * TrackingTool. It extends CertsyWidgetTracker, so the verification-widget events are also sent
 * through the same tool. Events about nudges and content links get the candidate's verification
 * status from the TrackingContext feature data. Callers pass the per-screen tracking map and
 * context with each call.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import seek.base.apply.presentation.apply.screen.applysuccess.tracking.ApplyCompleteDisplayed
import seek.base.apply.presentation.shared.tracking.ApplyContentElementPressed
import seek.base.apply.presentation.shared.tracking.ApplyNudgePressed
import seek.base.apply.presentation.shared.tracking.ApplyNudgeViewed
import seek.base.apply.presentation.shared.tracking.ContentLinkType
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.tracking.JobCardListViewed
import apply.certsy.tracking.CertsyWidgetTracker

internal class ApplySuccessTracker(private val trackingTool: TrackingTool) : CertsyWidgetTracker(trackingTool) {
    /**
     * Returns null both when the key is absent and when the stored value is not a Boolean, so
     * events then carry an unknown verification status.
     */
    private fun getCandidateIdentityVerified(trackingContext: TrackingContext): Boolean? =
        trackingContext.featureData["isCandidateIdentityVerified"] as? Boolean

    fun trackContentLinkPressed(
        linkType: ContentLinkType,
        trackingContext: TrackingContext,
        trackingData: Map<String, Any?>,
        nudgeType: NudgeType? = null,
    ) {
        val isCandidateIdentityVerified = getCandidateIdentityVerified(trackingContext)
        // The nudge type defaults to null, so link presses that don't come from a nudge are sent
        // without one.
        trackingTool.track(ApplyContentElementPressed(linkType, isCandidateIdentityVerified, trackingData as Map<String, Any>, nudgeType))
    }

    fun trackNudgePressed(nudgeType: NudgeType, trackingData: Map<String, Any?>) {
        trackingTool.track(ApplyNudgePressed(nudgeType, trackingData as Map<String, Any>))
    }

    /**
     * Always tagged with the similar-jobs product value, so only the count and context vary
     * between calls.
     */
    fun trackSimilarJobsViewed(jobCount: Int, trackingContext: TrackingContext) {
        trackingTool.track(
            JobCardListViewed(
                count = jobCount,
                product = JobProductType.SIMILAR_JOBS.value,
                trackingContext = trackingContext,
            ),
        )
    }

    fun trackApplyCompleteDisplayed(
        jobId: String,
        isPriorityApplyNudgeShown: Boolean,
        verificationType: String?,
        trackingContext: TrackingContext,
    ) {
        // The verification type may be null, for example when no verification nudge was offered on
        // the completion page.
        trackingTool.track(
            ApplyCompleteDisplayed(
                isPriorityApplyNudgeShown = isPriorityApplyNudgeShown,
                trackingContext = trackingContext,
                verificationType = verificationType,
                jobId = jobId,
            ),
        )
    }

    fun trackNudgeViewed(
        nudgeType: NudgeType,
        trackingContext: TrackingContext,
        trackingData: Map<String, Any?>,
    ) {
        trackingTool.track(
            ApplyNudgeViewed(
                isCandidateIdentityVerified = getCandidateIdentityVerified(trackingContext),
                nudgeType = nudgeType,
                trackingData = trackingData,
            ),
        )
    }
}
