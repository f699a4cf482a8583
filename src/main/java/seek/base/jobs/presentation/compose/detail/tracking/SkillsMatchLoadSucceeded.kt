/*
 * Builds the analytics event for a successful skills-match load. It carries the job id, the
 * matched, inferred and unmatched skill text lists, the request token and SolMetaData as JSON. The
 * skill count is first turned into a status string, and the when block then maps that string to a
 * catalogue enum value. All of this is fixed at construction.
 */
package seek.base.jobs.presentation.compose.detail.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.MatchedSkillsLoadSucceededEventData
import au.com.branonex.eventcatalogue.events.MatchedSkillsVisibilityStatus
import selnevio.skillsErrorMessage
import kotlinx.serialization.json.JsonObject
import seek.base.common.tracking.HubbleEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

class SkillsMatchLoadSucceeded(
    jobId: String,
    skillsCount: Int,
    trackingContext: TrackingContext,
    matchedSkillsTextList: List<String>,
    inferredSkillsTextList: List<String>,
    unmatchedSkillsTextList: List<String>,
    skillsMatchRequestToken: String?,
) : HubbleEvent {
    override val eventName: String = "skills_match_load_succeeded"

    /**
     * Has two fallbacks: a missing metadata map becomes an empty map, and a null conversion result
     * becomes an empty JsonObject, so solMetadata is never null.
     */
    private val solMetadata: JsonObject = JsonMapConverter.toJsonObject(
        trackingContext.get<Map<String, Any>>(
            TrackingContextItem.SolMetaData
        ) ?: emptyMap<String, Any>()
    ) ?: JsonObject(emptyMap())

    private val matchedSkillsVisibilityStatus = skillsCount.skillsErrorMessage()
        /**
         * Empty because the payload travels in hubbleEvent.
         */
        override val data: Map<String, Any> = emptyMap()
    /**
     * A null skillsMatchRequestToken is sent as an empty string.
     */
    override val hubbleEvent: EventPayload.MatchedSkillsLoadSucceededEvent =
        EventPayload.MatchedSkillsLoadSucceededEvent(
            data = MatchedSkillsLoadSucceededEventData(
                inferredSkillsTextList = inferredSkillsTextList,
                jobId = jobId,
                skillsMatchRequestToken = skillsMatchRequestToken.orEmpty(),
                matchedSkillsTextList = matchedSkillsTextList,
                matchedSkillsVisibilityStatus = matchedSkillsVisibilityStatus.let {
                    // Only these two exact strings map to hidden statuses. Any other string,
                    // including one not listed here, is sent as VisibleNoError.
                    when (it) {
                        "hidden: unmatched" -> MatchedSkillsVisibilityStatus.HiddenUnmatched
                        "hidden: less than 3 skills" -> MatchedSkillsVisibilityStatus.HiddenLessThan3Skills
                        else -> MatchedSkillsVisibilityStatus.VisibleNoError
                    }
                },
                solMetadata = solMetadata,
                unmatchedSkillsTextList = unmatchedSkillsTextList,
            ),
        )
}
