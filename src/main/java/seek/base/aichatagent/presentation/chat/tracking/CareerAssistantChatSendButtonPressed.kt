/*
 * Builds a component-pressed event for the chat's send button. It tags the press with the thread
 * and message ids so it can be matched to a message.
 */
package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentAction
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

class CareerAssistantChatSendButtonPressed(threadId: String, messageId: String) : HubbleEvent {

    override val eventName: String = "component_pressed"

    /**
     * data is left empty, and every field the tracker reads sits in hubbleEvent.
     */
    override val data: Map<String, Any?> = emptyMap()

    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                action = ComponentAction.Submit,
                name = "career_assistant_chat",
                type = ComponentTypeEnum.Button,
                properties = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                ).toJsonObject(),
            ),
        )
    )
}
