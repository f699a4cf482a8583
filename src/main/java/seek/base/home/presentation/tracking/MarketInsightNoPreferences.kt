/*
 * Reports that market insights were displayed without the user's preferences, using source "market
 * insights - missing preferences". No service token is sent, and the eventName comes from the
 * shared displayed-event payload.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.MarketInsightsDisplayedEventData
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
class MarketInsightNoPreferences(): HubbleEvent {

    override val hubbleEvent = EventPayload.MarketInsightsDisplayedEvent(
        data = MarketInsightsDisplayedEventData(
            source = "market insights - missing preferences",
            serviceToken = null
        )
    )

    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any>()

}
