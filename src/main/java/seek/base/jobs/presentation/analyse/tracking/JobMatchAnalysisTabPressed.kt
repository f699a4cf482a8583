/*
 * Tracks a press on one of the analysis pills as a component-pressed payload. The payload pairs
 * the pill's fixed identity with the text the user saw on it. The page section defaults to "job
 * match analysis" unless the caller passes another.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent
import java.util.Locale

class JobMatchAnalysisTabPressed(
    jobId: String,
    displayLanguage: String,
    currentPageSection: String = "job match analysis",
    jobMatchAnalysisPillType: JobMatchAnalysisPillType,
    textDisplayed: String
) : HubbleEvent {

    override val eventName: String = "job_match_analysis_tab_pressed"

    override val data: Map<String, Any> = emptyMap()

    override val hubbleEvent: EventPayload.ComponentPressedEvent =
        EventPayload.ComponentPressedEvent(
            ComponentPressedEventData(
                component = Component(
                    type = ComponentTypeEnum.Pill,
                    name = jobMatchAnalysisPillType.name.lowercase(Locale.ROOT),
                    text = textDisplayed
                ),
                currentPageSection = currentPageSection,
                displayLanguage = displayLanguage,
                jobID = jobId
            )
        )
}
