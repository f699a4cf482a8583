/*
 * Builds a component-viewed event for when chat suggestions are shown, keyed by thread and message
 * id. It has no rank, so it describes the suggestions as a group rather than any one pill.
 */
package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

class CareerAssistantChatSuggestionsDisplayed(threadId: String, messageId: String) :
    HubbleEvent {
    override val eventName: String = "component_viewed"

    override val data: Map<String, Any?> = emptyMap()

    override val hubbleEvent = EventPayload.ComponentViewedEvent(
        ComponentViewedEventData(
            component = Component(
                type = ComponentTypeEnum.Pill,
                text = "chat suggestions",
                name = "career_assistant_chat",
                properties = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                ).toJsonObject(),
            ),
        )
    )
}
