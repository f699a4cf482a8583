/*
 * Builds a component-pressed tracking event for feedback on one chat message. The thread id, the
 * message id and the feedback kind are packed into the component's properties.
 */
package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

class AiChatMessageFeedbackPressed(threadId: String, messageId: String, feedbackType: FeedbackType) :
    HubbleEvent {
    override val eventName = "component_pressed"
    /**
     * data stays empty, so the payload travels only in hubbleEvent.
     */
    override val data = emptyMap<String, Any?>()
    /**
     * The action property takes feedbackType.value, so LIKE is sent as "LIKE". The component type
     * is ButtonIcon for every feedback kind, COPY included.
     */
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                name = "career_assistant_chat",
                type = ComponentTypeEnum.ButtonIcon,
                properties = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                    "action" to feedbackType.value
                ).toJsonObject(),
            ),
        )
    )
}
