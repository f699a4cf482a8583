/*
 * Records a report-job press both as a Segment-style event carrying the numeric jobId and as a
 * Hubble report event.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobReportPressedEventData
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent

class JobDetailsReportJobPressed(
    private val jobId: Int,
) : SegmentEvent(), HubbleEvent {
    override val eventName: String = "job_details_report_job_pressed"

    override val data: Map<String, Any?> = mapOf(
        "jobId" to jobId
    )

    /**
     * The id is converted to a string for the Hubble payload, and the second positional field is
     * left null.
     */
    override val hubbleEvent = EventPayload.JobReportPressedEvent(
        data = JobReportPressedEventData(
            jobId.toString(),
            null
        )
    )
}
