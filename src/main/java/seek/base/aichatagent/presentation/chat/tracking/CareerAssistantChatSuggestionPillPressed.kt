/*
 * Builds a component-pressed event for tapping a suggestion pill under a chat message. It carries
 * the thread and message ids plus the pill's rank.
 */
package seek.base.aichatagent.presentation.chat.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentAction
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import chat.tracking.toJsonObject
import seek.base.common.tracking.HubbleEvent

class CareerAssistantChatSuggestionPillPressed(threadId: String, messageId: String, rank: Int) :
    HubbleEvent {

    override val eventName: String = "component_pressed"

    override val data: Map<String, Any?> = emptyMap()

    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                action = ComponentAction.Submit,
                name = "career_assistant_chat",
                type = ComponentTypeEnum.Pill,
                properties = mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                ).toJsonObject(),
                rank = rank.toLong(),
            ),
        )
    )
}
