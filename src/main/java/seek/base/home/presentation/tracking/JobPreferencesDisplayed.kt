/*
 * Records that recommended job preferences were shown, reading the job id and service token from
 * the tracking context when the event is built. Both values go only into the payload, and the data
 * map stays empty.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.RecommendedJobPreferencesDisplayedEventData
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class JobPreferencesDisplayed(
    trackingContext: TrackingContext
) : HubbleEvent {

    /**
     * Each value must be a String or absent: the cast throws on any other type, and an absent
     * value becomes an empty string.
     */
    private val jobId: String = (trackingContext.get<Any?>(TrackingContextItem.JobId) as String?).orEmpty()
    private val serviceToken: String = (trackingContext.get<Any?>(TrackingContextItem.ServiceToken) as String?).orEmpty()

    override val eventName: String = "recommended_job_preferences_displayed"

    override val data: Map<String, Any> = emptyMap()

    override val hubbleEvent = EventPayload.RecommendedJobPreferencesDisplayedEvent(
        data = RecommendedJobPreferencesDisplayedEventData(
            jobID = jobId,
            serviceToken = serviceToken
        )
    )
}
