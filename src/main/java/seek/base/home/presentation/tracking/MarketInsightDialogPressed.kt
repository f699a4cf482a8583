/*
 * Records a press on the market insights dialog button as a component-pressed event. The caller's
 * action text fills the component's text field rather than its content. Property initialisers run
 * in order, so hubbleEvent must be declared before eventName, which reads from it.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
class MarketInsightDialogPressed(
    actionText: String
): HubbleEvent {

    /**
     * Only the text varies between instances, while the name and the Button type are fixed.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
                name = "market insights dialog cta",
                text = actionText,
                type = ComponentTypeEnum.Button,
            )
        )
    )

    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any>()

}
