/*
 * Records a button press on the profile insights component as a component-pressed event, and the
 * caller's string goes into the component's content field. Property initialisers run top to
 * bottom, so eventName, which reads hubbleEvent, has to stay declared after it. The data map is
 * always empty.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

@StabilityInferred(parameters = 0)
data class AldaNiaItemCTAPressed(
    private val content: String
): HubbleEvent {

    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
                name = "profile_insights",
                content = content,
                type = ComponentTypeEnum.Button
            )
        )
    )

    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any>()

}
