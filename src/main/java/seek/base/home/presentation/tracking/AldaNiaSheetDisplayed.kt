/*
 * Reports that the check-profile-reach dialog was shown, as a component-displayed payload. It
 * takes no inputs, so every instance sends the same data.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class AldaNiaSheetDisplayed : HubbleEvent {
    /**
     * Shares name and content with AldaNiaSheetCTAPressed; only the component type and
     * event kind differ.
     */
    override val hubbleEvent = EventPayload.ComponentDisplayedEvent(
        ComponentDisplayedEventData(
            component = Component(
                type = ComponentTypeEnum.Dialog,
                content = "see activity",
                name = "check_profile_reach_dialog",
            )
        )
    )

    /**
     * Derived from the payload rather than hard-coded, so it follows the event kind of
     * hubbleEvent. It must stay below that property, since initialisers run in order.
     */
    override val eventName: String = hubbleEvent.eventName

    override val data: Map<String, Any> = emptyMap()
}
