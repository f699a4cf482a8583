/*
 * Tracking event for a view of the change-email redirect card; it takes no arguments, so every
 * instance carries the same fixed payload.
 */
package seek.base.configuration.presentation.settings.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

internal class AccountChangeEmailComponentViewed: HubbleEvent {
    override val eventName: String = "component_viewed"
    override val data: Map<String, Any> = emptyMap()
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentViewedEvent(
        ComponentViewedEventData(
            component = Component(
                type = ComponentTypeEnum.Card,
                name = "change email redirect"
            )
        )
    )
}
