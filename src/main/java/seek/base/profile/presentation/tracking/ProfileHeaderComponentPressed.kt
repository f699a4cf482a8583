/*
 * Tracks a button press in the profile header as a "component_pressed" Segment event carrying only
 * feature data, together with a Hubble catalogue payload. Only the component name varies: the type
 * is always Button and the page section is always "profile header". No language, profile ID or
 * zone is set.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ProfileHeaderComponentPressed(
    componentName: String,
    trackingContext: TrackingContext,
) : SegmentEvent(), HubbleEvent {
    override val eventName = "component_pressed"
    /**
     * Passed as is, with no page or section keys added.
     */
    override val data = trackingContext.featureData

    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                type = ComponentTypeEnum.Button,
                name = componentName
            ),
            currentPageSection = "profile header",
        )
    )
}
