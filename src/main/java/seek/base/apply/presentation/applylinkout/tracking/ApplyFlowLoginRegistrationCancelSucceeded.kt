/*
 * Segment tracking event for a cancelled login or registration in the apply flow, sending the job
 * id and the application type's toString() in lower case.
 */
package seek.base.apply.presentation.applylinkout.tracking

import seek.base.apply.presentation.ApplicationType
import seek.base.common.tracking.SegmentEvent

class ApplyFlowLoginRegistrationCancelSucceeded(
    jobId: Int,
    applicationType: ApplicationType,
) : SegmentEvent() {
    override val eventName = "apply_flow_login_registration_cancel_succeeded"
    override val data = mapOf("jobId" to jobId, "jobApplicationType" to applicationType.toString().lowercase())
}
