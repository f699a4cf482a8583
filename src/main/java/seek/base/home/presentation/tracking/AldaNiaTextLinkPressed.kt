/*
 * Reports a press on a profile insights deep link, as a component-pressed payload whose text field
 * holds the link text the caller gives.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

/**
 * As a data class, two events with equal text are equal, because text is its only constructor
 * property.
 */
data class AldaNiaTextLinkPressed(
    private val text: String,
) : HubbleEvent {
    /**
     * The text goes into text, not content, unlike the other profile insights events.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                type = ComponentTypeEnum.TextLink,
                text = text,
                name = "profile_insights_deeplinks",
            )
        )
    )

    /**
     * Read from the payload built above it.
     */
    override val eventName: String = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
