/*
 * Names the job apply linkout displayed event; value and the encoded serial name are the same
 * string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplyLinkoutDisplayedEventName(
  val value: String,
) {
  @SerialName("job_apply_linkout_displayed")
  JobApplyLinkoutDisplayed("job_apply_linkout_displayed"),
}
