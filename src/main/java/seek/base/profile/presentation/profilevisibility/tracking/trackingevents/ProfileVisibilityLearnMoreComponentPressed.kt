/*
 * Describes the analytics event sent when the visibility "learn more" text link is pressed. It
 * exposes the press both as an event name with the feature data map and as a typed
 * component-pressed payload built from the given language and zone.
 */
package seek.base.profile.presentation.profilevisibility.tracking.trackingevents

import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import au.com.branonex.eventcatalogue.events.Component
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileVisibilityLearnMoreComponentPressed(
  trackingContext: TrackingContext,
  displayLanguage: String,
  zone: Zone?
) : HubbleEvent {
    override val eventName = "component_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData
    /**
     * The zone may be null and is passed into the payload unchanged.
     */
    override val hubbleEvent: EventPayload<*> =
        EventPayload.ComponentPressedEvent(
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
