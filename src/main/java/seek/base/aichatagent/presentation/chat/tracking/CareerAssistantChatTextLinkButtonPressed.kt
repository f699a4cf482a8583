package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

/**
 * Serves both text-link and button presses, with the caller choosing componentType. content is
 * sent as the component's text, which identifies the pressed link or button.
 */
class CareerAssistantChatTextLinkButtonPressed(
    threadId: String,
    messageId: String,
    content: String,
    componentType: ComponentTypeEnum
) : HubbleEvent {

    override val eventName: String = "component_pressed"

    override val data: Map<String, Any?> = emptyMap()

    /**
     * No action is set here, unlike the send-button and pill events, which use Submit.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                name = "career_assistant_chat",
                type = componentType,
                text = content,
                properties = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                ).toJsonObject(),
            ),
        )
    )
}
