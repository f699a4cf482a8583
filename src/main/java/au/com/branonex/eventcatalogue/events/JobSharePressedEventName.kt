/*
 * Names the job share pressed event; the encoded form is its serial name, which value repeats.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobSharePressedEventName(
  val value: String,
) {
  @SerialName("job_share_pressed")
  JobSharePressed("job_share_pressed"),
}
