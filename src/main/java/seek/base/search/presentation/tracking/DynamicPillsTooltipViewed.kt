/*
 * Describes a view of the dynamic pill tooltip as an analytics event built around a typed payload
 * rather than key-value data.
 */
package seek.base.search.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.TooltipViewedEventData
import seek.base.common.tracking.HubbleEvent

internal class DynamicPillsTooltipViewed : HubbleEvent {
    override val eventName = "tooltip_viewed"
    /**
     * Empty, since everything this event reports is carried by hubbleEvent.
     */
    override val data: Map<String, Any> = mapOf()
    /**
     * Keep this component identical to the one in DynamicPillsTooltipDismissPressed so the two
     * events pair up.
     */
    override val hubbleEvent = EventPayload.TooltipViewedEvent(
        TooltipViewedEventData(
            Component(
                type = ComponentTypeEnum.TooltipRenderer,
                name = "dynamic pill",
                text = "Get better results with AI Add these personalised keywords to your search",
            )
        )
    )
}
