/*
 * Builds one profile-update-succeeded tracking event from the caller's job, language and update
 * details. Every value is fixed at construction, so each instance stands for a single finished
 * update and is sent as it is.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.ProfileUpdateSucceededEventData
import au.com.branonex.eventcatalogue.events.UpdateType
import seek.base.common.tracking.HubbleEvent

class JobMatchAnalysisProfileUpdateSucceeded(
    jobId: String,
    displayLanguage: String,
    currentPageSection: String = "job match analysis",
    updatedValues: List<String>,
    updateSection: String,
    updateType: UpdateType,
    acceptedSuggestionCount: Long
) : HubbleEvent {
    override val eventName = "profile_update_succeeded"

    /**
     * Empty, because every field of this event is carried by the typed payload in hubbleEvent.
     */
    override val data: Map<String, Any> = emptyMap()

    /**
     * Maps the constructor arguments onto the payload one to one, with renamed fields:
     * acceptedSuggestionCount becomes acceptedSuggestionsCount, jobId becomes jobID and
     * updatedValues becomes updateValues. currentPageSection falls back to "job match analysis".
     */
    override val hubbleEvent: EventPayload.ProfileUpdateSucceededEvent =
        EventPayload.ProfileUpdateSucceededEvent(
            ProfileUpdateSucceededEventData(
                acceptedSuggestionsCount = acceptedSuggestionCount,
                currentPageSection = currentPageSection,
                displayLanguage = displayLanguage,
                jobID = jobId,
                updateSection = updateSection,
                updateType = updateType,
                updateValues = updatedValues
            )
        )
}
