/*
 * Builds a component-displayed tracking event for one of three assistant components: the CTA, the
 * dialog or the snippet. The constructor is private, so callers must use the companion factories.
 * The component name and type go into the payload, and the data map stays empty.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class AiChatComponentDisplayed private constructor(
    name: String,
    type: ComponentTypeEnum
) : HubbleEvent {

    companion object {

        fun createCta() = AiChatComponentDisplayed(
            name = "career_assistant_cta",
            type = ComponentTypeEnum.ButtonIcon
        )

        fun createDialog() = AiChatComponentDisplayed(
            name = "career_assistant_dialog",
            type = ComponentTypeEnum.Dialog
        )

        fun createSnippet() = AiChatComponentDisplayed(
            name = "career_assistant_snippet",
            type = ComponentTypeEnum.Card
        )
    }

    override val hubbleEvent = EventPayload.ComponentDisplayedEvent(
        data = ComponentDisplayedEventData(
            component = Component(
                name = name,
                type = type
            )
        )
    )

    /**
     * This must stay below hubbleEvent, because initializers run in declaration order; moved above
     * it, this line would read a payload that is not yet set.
     */
    override val eventName: String = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
