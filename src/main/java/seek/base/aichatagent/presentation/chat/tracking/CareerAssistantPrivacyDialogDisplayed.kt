/*
 * Builds a component-displayed event for when the career assistant privacy dialog is shown. It
 * takes no arguments and sends no properties.
 */
package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class CareerAssistantPrivacyDialogDisplayed : HubbleEvent {
    override val eventName: String = "component_displayed"

    override val data: Map<String, Any?> = emptyMap()

    override val hubbleEvent = EventPayload.ComponentDisplayedEvent(
        ComponentDisplayedEventData(
            component = Component(
                name = "career_assistant_privacy_dialog",
                type = ComponentTypeEnum.Dialog,
            ),
        )
    )
}
