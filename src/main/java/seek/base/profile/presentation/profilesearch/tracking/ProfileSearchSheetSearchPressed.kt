/*
 * Builds a tracking event for a button press in the profile section of the profile search sheet.
 * The plain data map stays empty and the details travel only in the typed hubbleEvent payload.
 * That payload fixes the component type, name, text and page section, while the display language
 * and zone come from the caller.
 */
package seek.base.profile.presentation.profilesearch.tracking

import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.Zone
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

internal class ProfileSearchSheetSearchPressed(
    displayLanguage: String,
    zone: Zone,
) : HubbleEvent {
    override val eventName = "component_pressed"
    /**
     * Left empty; every detail of the press is carried by hubbleEvent below.
     */
    override val data: Map<String, Any> = mapOf()
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                type = ComponentTypeEnum.Button,
                name = "profile search linkout",
                text = "search for people",
            ),
            currentPageSection = "profile",
            displayLanguage = displayLanguage,
            zone = zone,
        ),
    )
}
