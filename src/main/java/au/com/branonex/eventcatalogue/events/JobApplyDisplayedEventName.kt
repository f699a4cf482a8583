/*
 * Names the job apply displayed event; encoding writes the serial name, which equals value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplyDisplayedEventName(
  val value: String,
) {
  @SerialName("job_apply_displayed")
  JobApplyDisplayed("job_apply_displayed"),
}
