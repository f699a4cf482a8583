/*
 * Segment tracking event for a successful login in the apply flow, sending the job id and the
 * application type's toString() in lower case.
 */
package seek.base.apply.presentation.applylinkout.tracking

import seek.base.apply.presentation.ApplicationType
import seek.base.common.tracking.SegmentEvent

class ApplyFlowLoginSucceeded(
    jobId: Int,
    applicationType: ApplicationType,
) : SegmentEvent() {
    override val eventName = "apply_flow_login_succeeded"
    override val data = mapOf("jobId" to jobId, "jobApplicationType" to applicationType.toString().lowercase())
}
