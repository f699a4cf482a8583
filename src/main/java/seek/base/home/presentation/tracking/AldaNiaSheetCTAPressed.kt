/*
 * Reports a press of the check-profile-reach dialog's button as a component-pressed payload. Name
 * and content are fixed, so every instance sends the same data.
 */
package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

/**
 * Plain class rather than data class, so instances compare by identity.
 */
class AldaNiaSheetCTAPressed : HubbleEvent {
    /**
     * Name and content match AldaNiaSheetDisplayed, tying this button press to that
     * dialog.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                type = ComponentTypeEnum.Button,
                content = "see activity",
                name = "check_profile_reach_dialog",
            )
        )
    )

    /**
     * Reads the payload built just above; this property must stay below hubbleEvent because
     * initialisers run in order.
     */
    override val eventName: String = hubbleEvent.eventName

    /**
     * Left empty; every tracked field sits in the component.
     */
    override val data: Map<String, Any> = emptyMap()
}
