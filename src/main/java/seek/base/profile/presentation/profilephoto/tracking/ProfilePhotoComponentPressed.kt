/*
 * Button-press analytics event for the profile photo screens. It is sent to Segment as
 * component_pressed, carrying the tracking context's feature data, and to Hubble as a
 * ComponentPressed payload. Both are fixed at construction, and the component type is always
 * Button.
 */
package seek.base.profile.presentation.profilephoto.tracking

import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfilePhotoComponentPressed(
    componentName: String,
    trackingContext: TrackingContext,
    currentPageSection: String,
) : SegmentEvent(), HubbleEvent {
    override val eventName: String = "component_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData
    /**
     * The constructor arguments are used only to build this payload and are not kept as fields.
     */
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                name = componentName,
                type = ComponentTypeEnum.Button,
            ),
            currentPageSection = currentPageSection,
        ),
    )
}
