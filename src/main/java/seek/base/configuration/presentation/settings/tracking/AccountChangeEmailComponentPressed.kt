/*
 * Builds the tracking event for a press on the change-email redirect button; the constructor flag
 * only chooses whether the recorded button text is continue or cancel.
 */
package seek.base.configuration.presentation.settings.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

internal class AccountChangeEmailComponentPressed(isContinue: Boolean) : HubbleEvent {
    override val eventName: String = "component_pressed"
    /**
     * The structured hubbleEvent payload carries the details, so this plain data map stays empty.
     */
    override val data: Map<String, Any> = emptyMap()
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                type = ComponentTypeEnum.Button,
                name = "change email redirect",
                text = if (isContinue) "continue" else "cancel",
            )
        )
    )
}
