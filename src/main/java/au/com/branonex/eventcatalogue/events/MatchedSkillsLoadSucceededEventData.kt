/*
 * Payload sent when matched skills load for a job: jobId is required, while the inferred, matched
 * and unmatched skill text lists, the request token, visibility status and metadata may each be
 * absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class MatchedSkillsLoadSucceededEventData(
  val inferredSkillsTextList: List<String>? = null,
  val jobId: String,
  val skillsMatchRequestToken: String? = null,
  val matchedSkillsTextList: List<String>? = null,
  val matchedSkillsVisibilityStatus: MatchedSkillsVisibilityStatus? = null,
  val solMetadata: JsonObject? = null,
  val unmatchedSkillsTextList: List<String>? = null,
)
