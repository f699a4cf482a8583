/*
 * Records a press on the main market insights button as a component-pressed event, passing the
 * caller's action text as the component text. It differs from MarketInsightDialogPressed only in
 * the component name. eventName must be declared after hubbleEvent, which it reads.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
class MarketInsightSearchPressed(
    actionText: String
): HubbleEvent {

    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
                name = "market insights cta",
                text = actionText,
                type = ComponentTypeEnum.Button
            )
        )
    )

    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any>()

}
