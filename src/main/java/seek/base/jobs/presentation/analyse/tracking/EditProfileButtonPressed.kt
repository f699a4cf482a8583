/*
 * Builds the component-pressed payload for the edit profile button in the job match analysis
 * section. The component name, button type and page section are fixed. Only the display language
 * and the shown text vary from one event to the next.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

/**
 * Represents the tracking data contained in the `edit_profile_button_pressed`
 * Hubble event.
 */
internal class EditProfileButtonPressed(
    displayLanguage: String,
    displayText: String
) : HubbleEvent {
    override val eventName: String = "edit_profile_button_pressed"
    /**
     * Left empty; all fields travel in the typed payload below.
     */
    override val data: Map<String, Any> = emptyMap()
    /**
     * No job id is attached here, unlike the other analysis events.
     */
    override val hubbleEvent: EventPayload.ComponentPressedEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                name = "edit_profile",
                text = displayText,
                type = ComponentTypeEnum.Button
            ),
            currentPageSection = "job match analysis",
            displayLanguage = displayLanguage,

        )
    )
}
