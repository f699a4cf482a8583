/*
 * Reports that an error alert was shown in the match analysis section. It sends a component-viewed
 * payload whose component is an Alert named after the error type. All values are set in the
 * constructor.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent
import java.util.Locale

class JobMatchAnalysisResultErrorViewed(
    jobId: String,
    displayLanguage: String,
    currentPageSection: String = "job match analysis",
    jobMatchAnalysisErrorType: JobMatchAnalysisErrorType
) : HubbleEvent {

    override val eventName: String = "job_match_analysis_error_viewed"

    /**
     * Empty, because the event's fields travel only in the typed payload below.
     */
    override val data: Map<String, Any> = emptyMap()

    override val hubbleEvent: EventPayload.ComponentViewedEvent =
        EventPayload.ComponentViewedEvent(
            ComponentViewedEventData(
                component = Component(
                    type = ComponentTypeEnum.Alert,
                    name = jobMatchAnalysisErrorType.name.lowercase(Locale.ROOT)
                ),
                currentPageSection = currentPageSection,
                displayLanguage = displayLanguage,
                jobID = jobId
            )
        )
}
