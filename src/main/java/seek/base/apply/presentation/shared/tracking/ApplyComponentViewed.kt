/*
 * Hubble event sent when a component on an apply screen is viewed. Its five constructor values go
 * into a ComponentViewedEvent payload that is built in the hubbleEvent getter. The generic data
 * map stays empty.
 */
package seek.base.apply.presentation.shared.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.tracking.HubbleEvent

class ApplyComponentViewed(
    private val componentTypeEnum: ComponentTypeEnum,
    private val currentPageSection: String,
    private val jobId: String,
    private val displayLanguage: String,
    private val zone: Zone?
) : HubbleEvent {
    override val data = emptyMap<String, Any?>()
    override val eventName = "apply_component_viewed"

    override val hubbleEvent: EventPayload.ComponentViewedEvent
        get() {
            // No separate component name is taken, so the page section fills both the component
            // name and currentPageSection.
            val component = Component(
                name = currentPageSection,
                type = componentTypeEnum
            )
            return EventPayload.ComponentViewedEvent(
                data = ComponentViewedEventData(
                    component = component,
                    currentPageSection = currentPageSection,
                    displayLanguage = displayLanguage,
                    jobID = jobId,
                    zone = zone
                )
            )
        }
}
