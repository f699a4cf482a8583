/*
 * Builds an analytics event for recommended jobs being displayed. Its only payload is the
 * SolMetaData map read from the tracking context and converted to JSON, while the generic data map
 * stays empty.
 */
package seek.base.jobs.presentation.compose.detail.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.RecommendedJobsDisplayedEventData
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class RecommendedJobsDisplayed(
    private val trackingContext: TrackingContext
) : HubbleEvent {
    override val eventName: String = "recommended_jobs_displayed"
    /**
     * Left empty because the payload travels in hubbleEvent.
     */
    override val data: Map<String, Any> = emptyMap()
    /**
     * Built once at construction, so later changes to the tracking context are not reflected. The
     * metadata map is passed as read, with no empty-map default.
     */
    override val hubbleEvent: EventPayload.RecommendedJobsDisplayedEvent =
        EventPayload.RecommendedJobsDisplayedEvent(
            data = RecommendedJobsDisplayedEventData(
                solMetadata = JsonMapConverter.toJsonObject(
                    trackingContext.get<Map<String, Any>>(
                        TrackingContextItem.SolMetaData
                    )
                )
            ),
        )
}
