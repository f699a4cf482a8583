/*
 * Builds a component-pressed tracking event for the same three assistant components that
 * AiChatComponentDisplayed reports, using the same names. The constructor is private, so callers
 * must use the factories. Each factory fills only the extra field its component needs: none for
 * the CTA, the button text for the dialog and the rank for the snippet.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class AiChatComponentPressed private constructor(
    name: String,
    type: ComponentTypeEnum,
    text: String? = null,
    rank: Long? = null
) : HubbleEvent {

    companion object {

        fun createCta() = AiChatComponentPressed(
            name = "career_assistant_cta",
            type = ComponentTypeEnum.ButtonIcon
        )

        /**
         * The pressed dialog is reported with the Button type, not the Dialog type used when it is
         * displayed.
         */
        fun createDialog(
            text: String
        ) = AiChatComponentPressed(
            name = "career_assistant_dialog",
            type = ComponentTypeEnum.Button,
            text = text
        )

        fun createSnippet(
            rank: Long
        ) = AiChatComponentPressed(
            name = "career_assistant_snippet",
            type = ComponentTypeEnum.Pill,
            rank = rank
        )
    }

    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
                name = name,
                type = type,
                text = text,
                rank = rank
            )
        )
    )

    override val eventName: String = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
