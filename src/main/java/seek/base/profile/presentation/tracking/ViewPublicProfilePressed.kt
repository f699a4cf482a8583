package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.CatalogueEvent
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventProperties
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent

/**
 * Press on the public profile linkout in the profile header.
 */
@StabilityInferred(parameters = 0)
class ViewPublicProfilePressed(
    displayLanguage: String,
    zone: Zone,
) : HubbleEvent {
    override val eventName: String = "view_public_profile_pressed"

    /**
     * Empty because every property travels in hubbleEvent, which has no button text and sets
     * section to the header.
     */
    override val data: Map<String, Any> = emptyMap()

    override val hubbleEvent: CatalogueEvent<*> = CatalogueEvent.Pressed(
        EventProperties(
            component = Component(
                surface_name = "public profile linkout",
                component_type = ComponentTypeEnum.Button
            ),
            section = "profile header",
            display_language = displayLanguage,
            zone = zone,
        )
    )
}
