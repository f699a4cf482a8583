/*
 * Records that a match analysis result was displayed. The event carries the job, language and
 * service token, plus flags for a repeat analysis, a reached limit and a strong match.
 */
package seek.base.jobs.presentation.analyse.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobMatchAnalysisResultViewedEventData
import seek.base.common.tracking.HubbleEvent

class JobMatchAnalysisResultViewed(
    jobId: String,
    displayLanguage: String,
    hasAnalysedResultBefore: Boolean,
    isMatchLimitReached: Boolean = false,
    serviceToken: String,
    isStrongMatch: Boolean
) : HubbleEvent {

    override val eventName: String = "job_match_analysis_result_viewed"

    override val data: Map<String, Any> = emptyMap()

    /**
     * The payload's field names differ from the parameters: hasAnalysedResultBefore goes to
     * hasAnalysisedBefore, and isMatchLimitReached goes to isMonthlyRateLimitExceeded.
     */
    override val hubbleEvent: EventPayload.JobMatchAnalysisResultViewedEvent =
        EventPayload.JobMatchAnalysisResultViewedEvent(
            data = JobMatchAnalysisResultViewedEventData(
                displayLanguage = displayLanguage,
                hasAnalysisedBefore = hasAnalysedResultBefore,
                isMonthlyRateLimitExceeded = isMatchLimitReached,
                isStrongMatch = isStrongMatch,
                jobId = jobId,
                serviceToken = serviceToken
            )
        )
}
