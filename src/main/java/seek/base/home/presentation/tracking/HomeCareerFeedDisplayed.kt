/*
 * Records that the home career feed was shown. The possibly null service token goes both into the
 * payload and into the data map, which also fixes currentPage to home.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.CareerFeedDisplayedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class HomeCareerFeedDisplayed(
    private val serviceToken: String?
) : HubbleEvent {

    override val eventName: String = "career_feed_displayed"

    override val data: Map<String, Any?> = mapOf(
        "serviceToken" to serviceToken,
        "currentPage" to "home"
    )

    override val hubbleEvent = EventPayload.CareerFeedDisplayedEvent(
        CareerFeedDisplayedEventData(
            serviceToken = serviceToken
        )
    )
}
