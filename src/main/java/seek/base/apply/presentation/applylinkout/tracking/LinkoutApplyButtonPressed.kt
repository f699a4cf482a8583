/*
 * Tracking event for pressing the link-out apply button, sent as a Segment event with job_id and,
 * with capture not skipped, as an ApplicationStartedEvent to the /appstart/ path.
 */
package seek.base.apply.presentation.applylinkout.tracking

import seek.base.common.tracking.EventCaptureEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.jobs.presentation.detail.tracking.ApplicationStartedEvent

class LinkoutApplyButtonPressed(jobId: Int) : SegmentEvent(), EventCaptureEvent {
    override val skipEventCapture = false
    override val eventName = "linkout_apply_button_pressed"
    override val data = mapOf("job_id" to jobId)
    override val eventCaptureData = ApplicationStartedEvent(jobId)
    override val eventCapturePath = "/appstart/"
}
