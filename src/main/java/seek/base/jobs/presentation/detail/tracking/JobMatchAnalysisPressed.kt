/*
 * Records the expanding of the job match analysis accordion as a Hubble event, with an empty
 * Segment-style data map. Display language, job id and an optional service token are passed
 * straight into the payload.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentAction
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobMatchAnalysisPressedEventData
import seek.base.common.tracking.HubbleEvent

class JobMatchAnalysisPressed(
    private val displayLanguage: String,
    private val jobId: String,
    private val serviceToken: String?,
) : HubbleEvent {
    override val eventName: String = "job_match_analysis_pressed"

    override val data: Map<String, Any?> = emptyMap()

    /**
     * The component is always an Accordion named job_match_analysis with action Expand, and a null
     * serviceToken is forwarded unchanged.
     */
    override val hubbleEvent = EventPayload.JobMatchAnalysisPressedEvent(
        data = JobMatchAnalysisPressedEventData(
            component = Component(
                type = ComponentTypeEnum.Accordion,
                name = "job_match_analysis",
                action = ComponentAction.Expand,
            ),
            displayLanguage = displayLanguage,
            jobId = jobId,
            serviceToken = serviceToken,
        )
    )
}
