/*
 * Records that the market insights dialog was shown, as a component-displayed event with the
 * Dialog type and a space-separated name.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class MarketInsightDialogDisplayed : HubbleEvent {

    override val hubbleEvent = EventPayload.ComponentDisplayedEvent(
        data = ComponentDisplayedEventData(
            component = Component(
                type = ComponentTypeEnum.Dialog,
                name = "market insights dialog"
            )
        )
    )

    /**
     * Declared after hubbleEvent so that the payload already exists when its event name is read
     * during construction.
     */
    override val eventName: String = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
