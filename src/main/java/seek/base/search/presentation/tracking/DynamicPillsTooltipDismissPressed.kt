/*
 * Describes a dismiss press on the dynamic pill tooltip as an analytics event whose detail sits
 * entirely in a typed payload naming the tooltip component.
 */
package seek.base.search.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.TooltipDismissPressedEventData
import seek.base.common.tracking.HubbleEvent

internal class DynamicPillsTooltipDismissPressed : HubbleEvent {
    override val eventName = "tooltip_dismiss_pressed"
    /**
     * Left empty because the component name, type and text travel in hubbleEvent instead.
     */
    override val data: Map<String, Any> = mapOf()
    /**
     * The component matches DynamicPillsTooltipViewed exactly, so the viewed and dismissed events
     * identify the same tooltip.
     */
    override val hubbleEvent = EventPayload.TooltipDismissPressedEvent(
        TooltipDismissPressedEventData(
            Component(
                type = ComponentTypeEnum.TooltipRenderer,
                name = "dynamic pill",
                text = "Get better results with AI Add these personalised keywords to your search",
            )
        )
    )
}
