/*
 * Event that serves both as a Segment event, with the tracking map as data, and as a Hubble
 * submit-pressed payload carrying the job id and metadata converted to JSON.
 */
package seek.base.apply.presentation.apply.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobApplySubmitPressedEventData
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent

class ApplySubmitPressed(solMetaData: Map<String, Any>, trackingData: Map<String, Any>) :
    SegmentEvent(), HubbleEvent {
    override val eventName = "apply_submit_pressed"

    override val data = trackingData

    override val hubbleEvent: EventPayload.JobApplySubmitPressedEvent =
        EventPayload.JobApplySubmitPressedEvent(
            JobApplySubmitPressedEventData(
                null,
                null,
                trackingData["job_id"]?.toString() ?: "unknown",
                null,
                JsonMapConverter.toJsonObject(solMetaData)
            )
        )
}
