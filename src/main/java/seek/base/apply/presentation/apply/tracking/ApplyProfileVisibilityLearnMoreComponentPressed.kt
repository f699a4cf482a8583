/*
 * Hubble component-pressed event for the visibility learn-more text link, built from the display
 * language and zone. Only HubbleEvent is implemented, so eventName and data override that
 * interface's members, and data is the tracking map unchanged.
 */
package seek.base.apply.presentation.apply.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent

internal class ApplyProfileVisibilityLearnMoreComponentPressed(
    trackingData: Map<String, Any>,
    displayLanguage: String,
    zone: Zone?
) : HubbleEvent {
    override val eventName = "component_pressed"
    override val data = trackingData
    /**
     * Built once at construction rather than in a getter; a null zone is passed through into the
     * payload as is.
     */
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                name = "learn more about visibility",
                type = ComponentTypeEnum.TextLink
            ),
            displayLanguage = displayLanguage,
            zone = zone
        )
    )
}
