/*
 * Card-view analytics event for the profile photo screens. It is sent to Segment as
 * component_viewed with the context's feature data and to Hubble as a ComponentViewed payload.
 * Everything is computed once at construction from arguments that are not stored.
 */
package seek.base.profile.presentation.profilephoto.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfilePhotoComponentViewed(
    componentName: String,
    componentText: String?,
    displayLanguage: String,
    currentPageSection: String,
    zone: Zone?,
    trackingContext: TrackingContext,
) : SegmentEvent(), HubbleEvent {
    override val eventName: String = "component_viewed"
    override val data: Map<String, Any?> = trackingContext.featureData
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentViewedEvent(
        ComponentViewedEventData(
            component = Component(
                name = componentName,
                text = componentText,
                type = ComponentTypeEnum.Card,
            ),
            currentPageSection = currentPageSection,
            displayLanguage = displayLanguage,
            zone = zone,
        ),
    )
}
