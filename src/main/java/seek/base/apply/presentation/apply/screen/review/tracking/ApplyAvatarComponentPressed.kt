/*
 * Event for a press on the profile avatar during apply, sent in two forms from one object: a
 * Segment event named "component_pressed" carrying the context's feature data, and a Hubble
 * ComponentPressedEvent.
 */
package seek.base.apply.presentation.apply.screen.review.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ApplyAvatarComponentPressed(
    displayLanguage: String,
    zone: Zone,
    trackingContext: TrackingContext
) : SegmentEvent(), HubbleEvent {
    override val eventName: String = "component_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData

    /**
     * Built once, when the object is constructed; the payload names the component "profile avatar"
     * of type Button and carries the given language and zone.
     */
    override val hubbleEvent: EventPayload<*> = run {
        val component = Component(
            name = "profile avatar",
            type = ComponentTypeEnum.Button,
        )

        EventPayload.ComponentPressedEvent(
            data = ComponentPressedEventData(
                displayLanguage = displayLanguage,
                zone = zone,
                component = component,
            )
        )
    }
}
