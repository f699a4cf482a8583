package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

/**
 * Reports that an error notice was viewed in the chat. errorType becomes the component variant, so
 * error kinds can be told apart without changing componentData.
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
                componentType = ComponentTypeEnum.Notice,
                componentVariant = errorType,
                componentArea = "career_assistant_chat",
                componentData = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                ).toJsonObject(),
            ),
        )
    )
}
