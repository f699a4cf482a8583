/*
 * Builds a component-displayed event marking that the career assistant chat page was shown. It
 * takes no arguments and sends only the page type and name, with no properties.
 */
package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class CareerAssistantChatPageDisplayed :
    HubbleEvent {

    override val eventName: String = "component_displayed"

    override val data: Map<String, Any?> = emptyMap()

    /**
     * The payload is built once, when the object is constructed, and carries no thread or message
     * id.
     */
    override val hubbleEvent = EventPayload.ComponentDisplayedEvent(
        ComponentDisplayedEventData(
            component = Component(
                type = ComponentTypeEnum.Page,
                name = "career_assistant_chat",
            ),
        )
    )
}
