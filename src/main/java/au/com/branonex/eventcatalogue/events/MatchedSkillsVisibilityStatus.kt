/*
 * Maps three visibility states to fixed uppercase strings, each stored identically in SerialName
 * and value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MatchedSkillsVisibilityStatus(
  val value: String,
) {
  /**
   * Decoding matches exactly, so spacing and punctuation must stay as written.
   */
  @SerialName("HIDDEN - LESS THAN 3 SKILLS")
  HiddenLessThan3Skills("HIDDEN - LESS THAN 3 SKILLS"),
  @SerialName("HIDDEN - UNMATCHED")
  HiddenUnmatched("HIDDEN - UNMATCHED"),
  @SerialName("VISIBLE: NO ERROR")
  VisibleNoError("VISIBLE: NO ERROR"),
}
