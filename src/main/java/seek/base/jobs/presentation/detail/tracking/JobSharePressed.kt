/*
 * Builds the share-pressed tracking event, sending the job id both in the Segment data map and in
 * the Hubble payload, whose second field is always null.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobSharePressedEventData
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent

class JobSharePressed(
    private val jobId: String,
    private val trackingData: Map<String, Any?> = mapOf(),
) : SegmentEvent(), HubbleEvent {
    override val eventName = "job_share_pressed"
    /**
     * Map plus favours the right side, so a jobId key inside trackingData replaces the given id.
     */
    override val data = mapOf("jobId" to jobId) + trackingData
    override val hubbleEvent = EventPayload.JobSharePressedEvent(
        JobSharePressedEventData(jobId, null)
    )
}
