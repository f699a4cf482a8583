/*
 * Reports that market insight results were shown, using source "market insights - results" and the
 * caller's service token. The other market insight events use this same payload type, so they are
 * told apart by their source and token values.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.MarketInsightsDisplayedEventData
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
class MarketInsightDisplayed(
    serviceToken: String
): HubbleEvent {

    override val hubbleEvent = EventPayload.MarketInsightsDisplayedEvent(
        data = MarketInsightsDisplayedEventData(
            source = "market insights - results",
            serviceToken = serviceToken
        )
    )

    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any>()

}
