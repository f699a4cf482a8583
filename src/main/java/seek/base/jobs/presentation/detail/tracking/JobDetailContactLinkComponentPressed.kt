/*
 * Reports a tap on a link in the job description as a Hubble component-pressed event, with an
 * empty Segment-style data map. The link is sent as a TextLink component whose name is the result
 * of classify(url).
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import app.events.classify
import seek.base.common.tracking.HubbleEvent

class JobDetailContactLinkComponentPressed(
    private val url: String,
    private val jobId: String,
) : HubbleEvent {
    override val eventName: String = "jdv_contact_link_component_pressed"

    override val data: Map<String, Any?> = emptyMap()

    /**
     * currentPageSection is fixed to "job description" for every instance.
     */
    override val hubbleEvent = EventPayload.ComponentPressedEvent(
        data = ComponentPressedEventData(
            jobID = jobId,
            currentPageSection = "job description",
            component = Component(
                type = ComponentTypeEnum.TextLink,
                name = classify(url),
            )
        )
    )
}
