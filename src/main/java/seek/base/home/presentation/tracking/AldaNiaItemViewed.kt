/*
 * Reports that a card in profile insights was viewed, as a component-viewed payload whose content
 * is the string the caller passes in.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

data class AldaNiaItemViewed(
    private val content: String,
) : HubbleEvent {
    override val hubbleEvent = EventPayload.ComponentViewedEvent(
        ComponentViewedEventData(
            component = Component(
                type = ComponentTypeEnum.Card,
                content = content,
                name = "profile_insights",
            )
        )
    )

    /**
     * Taken from the payload, so it needs hubbleEvent set first; initialisers run top to bottom,
     * and placed above it this line would read an unset field.
     */
    override val eventName: String = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
