/*
 * Names the job apply complete displayed event; its one constant's serial name matches value
 * character for character.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplyCompleteDisplayedEventName(
  val value: String,
) {
  @SerialName("job_apply_complete_displayed")
  JobApplyCompleteDisplayed("job_apply_complete_displayed"),
}
