/*
 * Names the job apply submit succeeded event; the encoded serial name and value are one string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobApplySubmitSucceededEventName(
  val value: String,
) {
  @SerialName("job_apply_submit_succeeded")
  JobApplySubmitSucceeded("job_apply_submit_succeeded"),
}
