/*
 * Records that the job preference centre was shown; the event name is fixed here, and both the
 * data map and the payload are empty.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class JobPreferenceCenterDisplayed : HubbleEvent {

    override val eventName: String = "job_preference_centre_displayed"

    override val data: Map<String, Any> = emptyMap()

    override val hubbleEvent = EventPayload.JobPreferenceCentreDisplayedEvent(
        data = emptyMap()
    )
}
