/*
 * Builds the tracking event for a viewed list of job cards in two forms: a Segment name-and-data
 * map and a catalogue payload for displayed recommended jobs. Both forms read the SOL metadata
 * item from the tracking context. The data map also reads the current page and then merges in the
 * caller's trackingData.
 */
package seek.base.jobs.presentation.compose.jobcard.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.RecommendedJobsDisplayedEventData
import json.JsonMapConverter
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class JobCardListViewed(
    private val count: Int,
    private val product: String,
    private val trackingContext: TrackingContext,
    private val trackingData: Map<String, Any> = mapOf()
) : SegmentEvent(), HubbleEvent {
    /**
     * The context item goes to the converter as it is, with no empty-map default, so a missing
     * item stays missing here.
     */
    override val hubbleEvent: EventPayload.RecommendedJobsDisplayedEvent =
        EventPayload.RecommendedJobsDisplayedEvent(
            RecommendedJobsDisplayedEventData(
                solMetadata = JsonMapConverter.toJsonObject(
                    trackingContext.getItem(TrackingContextItem.SolMetaData) as Map<String, Any?>?
                )
            )
        )

    override val eventName: String = "job_card_list_viewed"

    /**
     * In the map `+`, keys from trackingData win. For example, a "product" key in trackingData
     * replaces the constructor's product. The default trackingData is empty and adds nothing.
     */
    override val data: Map<String, Any?> = mapOf(
        "jobsCount" to count,
        "product" to product,
        "currentPage" to trackingContext.getItem(TrackingContextItem.CurrentPage),
        // Defaulting SOL tracking data to blank object.
        "sol_tracking_data" to (trackingContext.getItem(TrackingContextItem.SolMetaData) as Map<String, Any?>?
            ?: mapOf())
    ) + trackingData
}
