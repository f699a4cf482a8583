/*
 * Names the job apply submit pressed event; its one constant is encoded by its serial name, which
 * value mirrors.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplySubmitPressedEventName(
  val value: String,
) {
  @SerialName("job_apply_submit_pressed")
  JobApplySubmitPressed("job_apply_submit_pressed"),
}
