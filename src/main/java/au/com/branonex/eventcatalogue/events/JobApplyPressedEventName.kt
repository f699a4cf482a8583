/*
 * Names the job apply pressed event; decoding matches only its serial name string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplyPressedEventName(
  val value: String,
) {
  @SerialName("job_apply_pressed")
  JobApplyPressed("job_apply_pressed"),
}
