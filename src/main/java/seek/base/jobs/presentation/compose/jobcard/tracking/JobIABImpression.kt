/*
 * Reports a seen job ad snippet as a catalogue event only, so data is empty. The payload is built
 * once, at construction, from the job id, recruiter id, SOL metadata and selneVio.
 */
package seek.base.jobs.presentation.compose.jobcard.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobAdSnippetViewedEventData
import selnevio.toJobBadgeList
import json.JsonMapConverter
import kotlinx.serialization.json.JsonObject
import seek.base.common.tracking.HubbleEvent

/**
 * The parameters are not properties, so only hubbleEvent's initializer uses them. Null entries in
 * selneVio are removed before toJobBadgeList, so [a, null, b] becomes [a, b].
 */
class JobIABImpression(
    jobId: Int,
    selneVio: List<String?>,
    solMetaData: Map<String, Any>,
    recruiterId: String?,
) : HubbleEvent {
    override val eventName: String
        get() = "job_iab_impression"

    override val data = emptyMap<String, Any>()

    /**
     * jobId is sent as a string, and solMetadata is never null: a failed conversion sends an empty
     * JSON object.
     */
    override val hubbleEvent: EventPayload.JobAdSnippetViewedEvent = EventPayload.JobAdSnippetViewedEvent(
        JobAdSnippetViewedEventData(
            jobID = jobId.toString(),
            recruiterID = recruiterId,
            solMetadata = JsonMapConverter.toJsonObject(solMetaData) ?: JsonObject(emptyMap()),
            selneVio = selneVio.filterNotNull().toJobBadgeList(),
        )
    )
}
