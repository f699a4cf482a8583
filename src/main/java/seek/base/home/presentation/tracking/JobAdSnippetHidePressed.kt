/*
 * Records a press of hide on a job ad snippet, reading the job id and metadata from the tracking
 * context when the event is built.
 */
package seek.base.home.presentation.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobAdSnippetHidePressedEventData
import kotlinx.serialization.json.JsonObject
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class JobAdSnippetHidePressed(
    trackingContext: TrackingContext
) : HubbleEvent {

    /**
     * An absent id becomes an empty string and absent metadata an empty map; both must be declared
     * before data and hubbleEvent, which read them.
     */
    private val jobId = trackingContext.get<String>(TrackingContextItem.JobId).orEmpty()
    private val solMetadata = trackingContext.get<Map<String, Any>>(TrackingContextItem.SolMetaData).orEmpty()

    override val eventName: String = "job_ad_snippet_hide_pressed"

    override val data: Map<String, Any> = mapOf(
        "jobID" to jobId,
        "solMetadata" to solMetadata
    )

    override val hubbleEvent = EventPayload.JobAdSnippetHidePressedEvent(
        data = JobAdSnippetHidePressedEventData(
            jobID = jobId,
            solMetadata = JsonMapConverter.toJsonObject(solMetadata) ?: JsonObject(emptyMap())
        )
    )
}
