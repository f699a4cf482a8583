/*
 * Records a market-insights snippet impression with an empty payload; eventName is read from that
 * payload on every access.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class HomeMarketInsightImpression : HubbleEvent {

    override val hubbleEvent = EventPayload.MarketInsightsSnippetViewedEvent(
        data = emptyMap()
    )

    override val eventName: String
        get() = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
