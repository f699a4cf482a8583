/*
 * Mirrors JobAdSnippetHidePressed for the unhide press, with the same context reads and fallbacks;
 * only the event name and payload type differ.
 */
package seek.base.home.presentation.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobAdSnippetUnhidePressedEventData
import kotlinx.serialization.json.JsonObject
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class JobAdSnippetUnhidePressed(
    trackingContext: TrackingContext
) : HubbleEvent {

    /**
     * A missing job id is sent as an empty string and missing metadata as an empty map, never as
     * null.
     */
    private val jobId = trackingContext.get<String>(TrackingContextItem.JobId).orEmpty()
    private val solMetadata = trackingContext.get<Map<String, Any>>(TrackingContextItem.SolMetaData).orEmpty()

    override val eventName: String = "job_ad_snippet_unhide_pressed"

    override val data: Map<String, Any> = mapOf(
        "jobID" to jobId,
        "solMetadata" to solMetadata
    )

    override val hubbleEvent = EventPayload.JobAdSnippetUnhidePressedEvent(
        data = JobAdSnippetUnhidePressedEventData(
            jobID = jobId,
            solMetadata = JsonMapConverter.toJsonObject(solMetadata) ?: JsonObject(emptyMap())
        )
    )
}
