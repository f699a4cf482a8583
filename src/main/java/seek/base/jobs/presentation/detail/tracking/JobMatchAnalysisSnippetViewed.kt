/*
 * Records that the job match analysis snippet was shown, as a Hubble component-viewed event with
 * an empty Segment-style data map.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class JobMatchAnalysisSnippetViewed(
    private val displayLanguage: String,
    private val displayText: String,
) : HubbleEvent {
    override val eventName: String = "job_match_analysis_snippet_viewed"

    override val data: Map<String, Any?> = emptyMap()

    /**
     * The component type and name are fixed, and the caller's displayText goes out unchanged as
     * the component text beside the display language.
     */
    override val hubbleEvent = EventPayload.ComponentViewedEvent(
        data = ComponentViewedEventData(
            component = Component(
                type = ComponentTypeEnum.Disclosure,
                name = "job_match_analysis_snippet",
                text = displayText,
            ),
            displayLanguage = displayLanguage,
        ),
    )
}
