package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

/**
 * Reports that an error notice was viewed in the chat. errorType becomes the component's errorType, so
 * error kinds can be told apart without changing its properties.
 */
class CareerAssistantChatErrorDisplayed(
    threadId: String,
    messageId: String,
    errorType: String
) :
    HubbleEvent {

    /**
     * Kept in step with the ComponentViewedEvent payload below.
     */
    override val eventName: String = "component_viewed"

    override val data: Map<String, Any?> = emptyMap()

    override val hubbleEvent = EventPayload.ComponentViewedEvent(
        ComponentViewedEventData(
            component = Component(
                type = ComponentTypeEnum.Notice,
                errorType = errorType,
                name = "career_assistant_chat",
                properties = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                ).toJsonObject(),
            ),
        )
    )
}
