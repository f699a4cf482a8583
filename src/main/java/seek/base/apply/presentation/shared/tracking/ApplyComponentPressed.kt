/*
 * Hubble event sent when a component on an apply screen is pressed. The constructor only stores
 * the component type, page section, component name and job id. The hubbleEvent getter wraps them
 * in a ComponentPressedEvent payload, and the Segment-style data map stays empty.
 */
package seek.base.apply.presentation.shared.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

/**
 * Sent when an element or component is pressed on an apply experience screen
 */

class ApplyComponentPressed(
    private val componentTypeEnum: ComponentTypeEnum,
    private val currentPageSection: String,
    private val componentName: String,
    private val jobId: String
) : HubbleEvent {
    /**
     * Left empty, because every field travels only in the hubbleEvent payload.
     */
    override val data = emptyMap<String, Any?>()
    override val eventName = "apply_component_pressed"

    /**
     * A new payload is built on each read. currentPageSection is mapped to the payload's
     * currentPageSubSection field.
     */
    override val hubbleEvent: EventPayload.ComponentPressedEvent
        get() {
            val component = Component(
                name = componentName,
                type = componentTypeEnum
            )
            return EventPayload.ComponentPressedEvent(
                data = ComponentPressedEventData(
                    component = component,
                    currentPageSubSection = currentPageSection,
                    jobID = jobId
                )
            )
        }
}
