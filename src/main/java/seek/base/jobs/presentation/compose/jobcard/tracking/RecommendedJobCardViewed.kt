/*
 * Reports a recommended job card seen in a list, in two forms: a Segment data map and a catalogue
 * job-ad-snippet-viewed payload. Both are built at construction from the same arguments. The map
 * keeps raw types and nulls, while the payload converts some values and leaves others out.
 */
package seek.base.jobs.presentation.compose.jobcard.tracking

import au.com.branonex.eventcatalogue.events.EnhancedJobAdFeature
import au.com.branonex.eventcatalogue.events.EnhancedJobAdFeatureType
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobAdSnippetViewedEventData
import selnevio.toJobBadgeList
import json.JsonMapConverter
import kotlinx.serialization.json.JsonObject
import seek.base.common.tracking.HubbleEvent

/**
 * trackingUrl, jobTitle, pageNumber, isSaved, isApplied and isViewed reach only data, and
 * aiBulletPointSize reaches only the payload.
 */
class RecommendedJobCardViewed(
    jobId: Int,
    trackingUrl: String?,
    jobTitle: String?,
    pageNumber: Int,
    isSaved: Boolean?,
    isApplied: Boolean?,
    isViewed: Boolean,
    solMetaData: Map<String, Any>,
    selneVio: List<String?>?,
    aiBulletPointSize: Long?
) : HubbleEvent {
    override val eventName: String = "recommended_job_card_viewed"

    /**
     * interactionType is always "list". jobId stays an Int, and selneVio is sent as given, with
     * null entries included.
     */
    override val data = mapOf(
        "jobId" to jobId,
        "tracking" to trackingUrl,
        "job_title" to jobTitle,
        "interactionType" to "list",
        "pageNumber" to pageNumber,
        "isSaved" to isSaved,
        "isApplied" to isApplied,
        "isViewed" to isViewed,
        "sol_tracking_data" to solMetaData,
        "selneVio" to selneVio,
    )

    /**
     * Unlike data, jobId goes as a string and solMetadata falls back to an empty JSON object.
     */
    override val hubbleEvent: EventPayload.JobAdSnippetViewedEvent = EventPayload.JobAdSnippetViewedEvent(
        JobAdSnippetViewedEventData(
            jobID = jobId.toString(),
            solMetadata = JsonMapConverter.toJsonObject(solMetaData) ?: JsonObject(emptyMap()),
            enhancedJobAdFeatures = aiBulletPointSize?.let {
                // A non-null aiBulletPointSize gives a one-item feature list, so 3 yields one
                // BulletPoints feature with count 3. A null value leaves enhancedJobAdFeatures
                // null, and a null selneVio also stays null.
                listOf(
                    EnhancedJobAdFeature(
                        count = it,
                        type = EnhancedJobAdFeatureType.BulletPoints
                    )
                )
            },
            selneVio = selneVio?.filterNotNull()?.toJobBadgeList()
        )
    )
}
