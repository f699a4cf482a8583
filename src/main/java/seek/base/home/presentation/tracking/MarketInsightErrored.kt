/*
 * Reports a market insight failure using the displayed-event payload with both source and
 * serviceToken null. The null source is what separates it from the results and missing-preferences
 * events, which share the payload type.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.MarketInsightsDisplayedEventData
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
class MarketInsightErrored(): HubbleEvent {

    override val hubbleEvent = EventPayload.MarketInsightsDisplayedEvent(
        data = MarketInsightsDisplayedEventData(
            source = null,
            serviceToken = null
        )
    )

    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any>()

}
