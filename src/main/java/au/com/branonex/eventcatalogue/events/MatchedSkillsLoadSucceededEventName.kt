/*
 * Enum with one constant; serialization writes and reads only the exact string
 * matched_skills_load_succeeded.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MatchedSkillsLoadSucceededEventName(
  val value: String,
) {
  @SerialName("matched_skills_load_succeeded")
  MatchedSkillsLoadSucceeded("matched_skills_load_succeeded"),
}
