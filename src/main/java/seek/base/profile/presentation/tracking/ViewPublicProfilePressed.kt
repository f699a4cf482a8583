/*
 * Builds the tracking event for pressing the public profile linkout button. The payload is built
 * once from the display language and zone, with a fixed component name, Button type and the
 * profile header page section; the plain data map stays empty.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
class ViewPublicProfilePressed(
    displayLanguage: String,
    zone: Zone,
) : HubbleEvent {
    override val eventName: String = "view_public_profile_pressed"

    override val data: Map<String, Any> = emptyMap()

    /**
     * Unlike the leave-dialog event, this component has no text but sets currentPageSection.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
            name = "public profile linkout",
            type = ComponentTypeEnum.Button,
        ),
            currentPageSection = "profile header",
            displayLanguage = displayLanguage,
            zone = zone,
        )
    )
}
