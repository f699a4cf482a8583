/*
 * Event name for the apply linkout complete event; kotlinx serialization writes the serial name,
 * and value holds that same string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplyLinkoutCompleteDisplayedEventName(
  val value: String,
) {
  @SerialName("job_apply_linkout_complete_displayed")
  JobApplyLinkoutCompleteDisplayed("job_apply_linkout_complete_displayed"),
}
