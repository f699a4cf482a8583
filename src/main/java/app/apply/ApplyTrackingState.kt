/*
 * Holds the apply flow's tracking state: job id, base tracking context, current step and an
 * optional identity-verification result. The public setters update this state as the flow moves
 * on. buildTrackingContext merges whatever was set last into a new TrackingContext, so a setter
 * must run before that call for its value to appear. Subclasses read the state through protected
 * getters and may override the build.
 */
package app.apply

import steps.ApplyStep
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.profile.domain.usecase.verifiedidentity.VerifiedIdentity2

abstract class ApplyTrackingState(initialApplyStep: ApplyStep) {

    private var verifiedIdentity: VerifiedIdentity2? = null

    protected var applyStep = initialApplyStep

    /**
     * Stays empty until updateJobId is called; only subclasses can read it.
     */
    protected var jobId: String = ""
        private set

    protected var trackingContext = TrackingContext()
        private set

    fun updateJobId(jobId: String) {
        this.jobId = jobId
    }

    fun updateTrackingContext(trackingContext: TrackingContext) {
        this.trackingContext = trackingContext
    }

    /**
     * Moves tracking on to [applyStep]; the events sent after it carry that step.
     */
    @JvmName("updateApplyStep")
    fun setApplyStep(applyStep: ApplyStep) {
        this.applyStep = applyStep
    }

    fun setVerifiedIdentity(verifiedIdentity: VerifiedIdentity2) {
        this.verifiedIdentity = verifiedIdentity
    }

    /**
     * Adds step and page section as feature data on the stored context, and records the step again
     * as an ApplyStep item.
     */
    open fun buildTrackingContext(): TrackingContext {
        return trackingContext.withFeatureData(
            buildMap<String, Any?> {
                put("step", applyStep.step())
                put("currentPageSection", applyStep.currentPageSection())
                // Only reported once the verification status is known
                verifiedIdentity?.let {
                    // True only for NameVerified; any other VerifiedIdentity2 value reports false.
                    put("isCandidateIdentityVerified", it is VerifiedIdentity2.NameVerified)
                }
            }
        ).withItem(TrackingContextItem.ApplyStep, applyStep.step())
    }
}
