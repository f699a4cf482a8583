/*
 * Builds the component-pressed payload sent when an action icon on a job match analysis result is
 * tapped. The action enum becomes the component name, and the selected tab becomes the page
 * sub-section.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

/**
 * Represents the tracking data contained in the `job_match_analysis_action_pressed`
 * Hubble event.
 */
internal class JobMatchAnalysisActionPressed(
    jobId: String,
    displayLanguage: String,
    currentPageSection: String = "job match analysis",
    currentPageSubSection: JobMatchAnalysisPillType,
    jobMatchAnalysisActionType: JobMatchAnalysisActionType
) : HubbleEvent {
    override val eventName: String = "job_match_analysis_action_pressed"
    /**
     * Empty; the event content lives in hubbleEvent.
     */
    override val data: Map<String, Any> = emptyMap()
    /**
     * The component name is the enum constant in lower case, so REGENERATE is sent as regenerate,
     * and renaming a constant changes the tracked name. The sub-section uses the pill type's
     * trackingValue rather than its name.
     */
    override val hubbleEvent: EventPayload.ComponentPressedEvent = EventPayload.ComponentPressedEvent(
        ComponentPressedEventData(
            component = Component(
                name = jobMatchAnalysisActionType.name.lowercase(),
                type = ComponentTypeEnum.ButtonIcon
            ),
            currentPageSection = currentPageSection,
            currentPageSubSection = currentPageSubSection.trackingValue,
            displayLanguage = displayLanguage,
            jobID = jobId
        )
    )
}
