package app.tracking2

import seek.base.apply.presentation.ApplicationType
import seek.base.apply.presentation.applylinkout.tracking.ApplyFlowLoginRegistrationCancelSucceeded
import seek.base.apply.presentation.applylinkout.tracking.ApplyFlowLoginSucceeded
import seek.base.apply.presentation.applylinkout.tracking.ApplyFlowRegisterSucceeded
import seek.base.apply.presentation.applylinkout.tracking.LinkoutApplyButtonPressed
import seek.base.apply.presentation.applylinkout.tracking.LinkoutApplyStarted
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.save.tracking.JobSavePressed
import seek.base.jobs.presentation.save.tracking.JobSaveSucceeded

/**
 * A helper class to track job interaction events.
 */
class ApplyTracker(private val trackingTool: TrackingTool) {

    /**
     * Track when the apply button is pressed.
     *
     * @param jobId The ID of the job.
     */
    fun trackApplyButtonPressed(jobId: String) {
        // toInt() throws NumberFormatException for a non-numeric id or one outside Int range, so
        // nothing is tracked and the exception reaches the caller.
        trackingTool.track(LinkoutApplyButtonPressed(jobId.toInt()))
    }

    /**
     * Track when the apply process starts.
     *
     * @param jobId The ID of the job.
     * @param trackingContext The context of the tracking event.
     */
    fun trackApplyStarted(jobId: String, trackingContext: TrackingContext) {
        // The application type is always Linkout, whatever flow the caller is in.
        trackingTool.track(
            LinkoutApplyStarted(jobId.toInt(), ApplicationType.Linkout, trackingContext),
        )
    }

    /**
     * Track when the login/registration process is cancelled.
     *
     * @param jobId The ID of the job.
     */
    fun trackLoginRegistrationCancelled(jobId: String) {
        // The same toInt() rule applies here; the application type is fixed to Linkout.
        trackingTool.track(ApplyFlowLoginRegistrationCancelSucceeded(jobId.toInt(), ApplicationType.Linkout))
    }

    /**
     * Track when the login process is successful.
     *
     * @param jobId The ID of the job.
     */
    fun trackLoginSucceeded(jobId: String) {
        // The application type is fixed to Linkout for every login success.
        trackingTool.track(ApplyFlowLoginSucceeded(jobId.toInt(), ApplicationType.Linkout))
    }

    /**
     * Track when the registration process is successful.
     *
     * @param jobId The ID of the job.
     */
    fun trackRegisterSucceeded(jobId: String) {
        // The application type is fixed to Linkout for every registration success.
        trackingTool.track(ApplyFlowRegisterSucceeded(jobId.toInt(), ApplicationType.Linkout))
    }

    /**
     * Track when the save button is pressed.
     *
     * @param jobId The ID of the job.
     * @param trackingContext The context of the tracking event.
     */
    fun trackJobSavePressed(jobId: String, trackingContext: TrackingContext) {
        // The product type is always LINK_OUT_APPLY, even when the save happens on another screen.
        trackingTool.track(JobSavePressed(jobId.toInt(), JobProductType.LINK_OUT_APPLY.value, trackingContext))
    }

    /**
     * Track when the job is successfully saved.
     *
     * @param jobId The ID of the job.
     * @param trackingContext The context of the tracking event.
     */
    fun trackJobSaveSucceeded(jobId: String, trackingContext: TrackingContext) {
        // The product type matches trackJobSavePressed, so press and success events pair up.
        trackingTool.track(JobSaveSucceeded(jobId.toInt(), JobProductType.LINK_OUT_APPLY.value, trackingContext))
    }
}
