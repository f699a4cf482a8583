/*
 * Describes a press on a job card's summary accordion as a catalogue component-pressed event only.
 * It has no Segment fields, so data is empty and the event name comes from the payload.
 */
package seek.base.jobs.presentation.compose.jobcard.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentAction
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class JobCardSummaryExpandCollapsePressed(
    private val jobId: String,
    private val expanded: Boolean,
) : HubbleEvent {
    /**
     * When expanded is true the action is Expand, and when it is false the action is Collapse.
     */
    override val hubbleEvent: EventPayload.ComponentPressedEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            component = Component(
                action = if (expanded) ComponentAction.Expand else ComponentAction.Collapse,
                name = "job card",
                type = ComponentTypeEnum.Accordion
            ),
            jobID = jobId
        )
    )
    /**
     * This line must come after hubbleEvent, because initializers run in order and an earlier read
     * would fail.
     */
    override val eventName = hubbleEvent.eventName
    override val data = emptyMap<String, Any?>()
}
