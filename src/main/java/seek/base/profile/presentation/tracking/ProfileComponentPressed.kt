/*
 * Describes one button press on the profile in two forms at once. The first is a
 * "component_pressed" Segment event whose data is only the context's feature data. The second is a
 * Hubble event catalogue payload describing the component, page section, language, profile and
 * zone. The component name reaches only the Hubble payload, never the Segment data.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ProfileComponentPressed(
    componentName: String,
    currentPageSection: String? = null,
    trackingContext: TrackingContext,
    displayLanguage: String?,
    profileID: String,
    zone: Zone?,
) : SegmentEvent(), HubbleEvent {
    override val eventName = "component_pressed"
    override val data = trackingContext.featureData

    /**
     * The component type is fixed to Button, and the nullable section, language and zone are
     * passed through unchanged.
     */
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                type = ComponentTypeEnum.Button,
                name = componentName,
            ),
            currentPageSection = currentPageSection,
            displayLanguage = displayLanguage,
            profileID = profileID,
            zone = zone,
        )
    )
}
