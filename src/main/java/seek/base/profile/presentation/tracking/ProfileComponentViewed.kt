/*
 * Records that a card on the profile came into view, as a "component_viewed" Segment event whose
 * data is just the feature data. It also carries a Hubble catalogue payload naming the card, its
 * optional text, section, language and zone. Unlike the press event, section, language and zone
 * are required here, and no profile ID is sent.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ProfileComponentViewed(
    componentName: String,
    componentText: String?,
    displayLanguage: String,
    currentPageSection: String,
    zone: Zone,
    trackingContext: TrackingContext,
) : SegmentEvent(), HubbleEvent {
    override val eventName = "component_viewed"
    override val data = trackingContext.featureData

    /**
     * The component type is fixed to Card, and the text may be null.
     */
    override val hubbleEvent: EventPayload<*> = EventPayload.ComponentViewedEvent(
        ComponentViewedEventData(
            component = Component(
                type = ComponentTypeEnum.Card,
                name = componentName,
                text = componentText
            ),
            currentPageSection = currentPageSection,
            displayLanguage = displayLanguage,
            zone = zone,
        )
    )
}
