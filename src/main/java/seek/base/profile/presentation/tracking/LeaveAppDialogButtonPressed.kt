/*
 * Builds the tracking event for a button press in the public profile linkout prompt. The button
 * text, display language and zone go into a ComponentPressedEvent payload. The plain data map
 * stays empty.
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
class LeaveAppDialogButtonPressed(
    buttonText: String,
    displayLanguage: String,
    zone: Zone,
) : HubbleEvent {
    override val eventName: String = "leave_dialog_button_pressed"

    override val data: Map<String, Any> = emptyMap()

    /**
     * Built once at construction; the component name and Button type are fixed, and only the text,
     * language and zone vary per instance.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
                name = "public profile linkout prompt",
                text = buttonText,
                type = ComponentTypeEnum.Button,
            ),
            displayLanguage = displayLanguage,
            zone = zone,
        )
    )
}
