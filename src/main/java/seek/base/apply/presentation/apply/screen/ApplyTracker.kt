/*
 * Sends apply-flow analytics events through a TrackingTool, building on ApplyTrackingState, which
 * here starts at the Documents step. Callers record the current step with trackApplyStep and the
 * application type with setApplicationType. Most events attach the feature data of a tracking
 * context built fresh for each call. The load-error and web-fallback events instead send only the
 * job id plus their own figures.
 */
package seek.base.apply.presentation.apply.screen

import seek.base.apply.domain.model.FallbackReasonType
import seek.base.apply.domain.model.events.ApplyWebFallbackLoadStarted
import seek.base.apply.presentation.ApplicationType
import seek.base.apply.presentation.apply.tracking.ApplyCancelledTapped
import seek.base.apply.presentation.apply.tracking.ApplyExitConfirmationDisplayed
import seek.base.apply.presentation.apply.tracking.ApplyFormNextButtonTapped
import seek.base.apply.presentation.apply.tracking.ApplyFormPreviousButtonTapped
import seek.base.apply.presentation.apply.tracking.ApplyJobDetailsDisplayed
import seek.base.apply.presentation.apply.tracking.ApplyLoadErroredDisplayed
import seek.base.apply.presentation.apply.tracking.ApplyLoadSucceeded
import seek.base.apply.presentation.apply.tracking.JobApplyDisplayed
import seek.base.apply.presentation.shared.tracking.CurrentPageSectionTrackingProperties
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContextItem
import steps.ApplyStep
import app.apply.ApplyTrackingState

internal class ApplyTracker(private val trackingTool: TrackingTool) : ApplyTrackingState(initialApplyStep = ApplyStep.Documents) {
    /**
     * Stays null until setApplicationType is called, and trackJobApplyDisplayed sends nothing
     * while it is null.
     */
    private var applicationType: ApplicationType? = null

    fun setApplicationType(applicationType: ApplicationType) {
        this.applicationType = applicationType
    }

    /**
     * Only records the step through the inherited setApplyStep and sends no event itself.
     */
    fun trackApplyStep(applyStep: ApplyStep) {
        setApplyStep(applyStep)
    }

    fun trackExitConfirmationDisplayed() {
        trackingTool.track(ApplyExitConfirmationDisplayed(trackingData = buildTrackingContext().featureData))
    }

    fun trackCancelledTapped() {
        trackingTool.track(ApplyCancelledTapped(trackingData = buildTrackingContext().featureData))
    }

    fun trackFormNextTapped() {
        trackingTool.track(ApplyFormNextButtonTapped(trackingData = buildTrackingContext().featureData))
    }

    fun trackFormPreviousTapped() {
        trackingTool.track(ApplyFormPreviousButtonTapped(trackingData = buildTrackingContext().featureData))
    }

    fun trackJobDetailsDisplayed() {
        trackingTool.track(
            ApplyJobDetailsDisplayed(
                currentPageSection = CurrentPageSectionTrackingProperties.JOB_DETAILS.value,
                trackingData = buildTrackingContext().featureData,
            )
        )
    }

    /**
     * Sends just the job id and elapsed time, without the feature tracking data the other events
     * carry.
     */
    fun trackLoadErrored(timeToErrorMillis: Long) {
        trackingTool.track(
            ApplyLoadErroredDisplayed(
                jobId = jobId,
                timeToErrorMillis = timeToErrorMillis,
            )
        )
    }

    fun trackLoadSucceeded() {
        trackingTool.track(
            ApplyLoadSucceeded(
                trackingData = buildTrackingContext().featureData,
            )
        )
    }

    /**
     * Converts jobId to an Int for this event, while the load-error event sends it as is.
     */
    fun trackWebFallbackLoadStarted(fallbackReason: FallbackReasonType) {
        trackingTool.track(
            ApplyWebFallbackLoadStarted(
                jobId = jobId.toInt(),
                fallbackReason = fallbackReason,
            )
        )
    }

    fun trackJobApplyDisplayed(requiredVerificationsCorrelationId: String?) {
        applicationType?.let {
            // One tracking context is built and reused for the feature data and both sol maps, so
            // all three come from the same build.
            val tracking = buildTrackingContext()
            // A missing sol item falls back to an empty map. requiredVerificationsCorrelationId
            // may be null and is sent unchanged as the service token.
            trackingTool.track(
                JobApplyDisplayed(
                    jobId = jobId,
                    applicationType = it,
                    trackingData = tracking.featureData,
                    solMetaData = tracking.getItem(TrackingContextItem.SolMetaData) as Map<String, Any>? ?: emptyMap(),
                    solClientData = tracking.getItem(TrackingContextItem.SolClientData) as Map<String, Any>? ?: emptyMap(),
                    serviceToken = requiredVerificationsCorrelationId,
                )
            )
        }
    }
}
