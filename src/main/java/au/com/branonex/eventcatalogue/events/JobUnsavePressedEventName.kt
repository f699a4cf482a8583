/*
 * Names the job unsave pressed event; its serial name and value are one string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobUnsavePressedEventName(
  val value: String,
) {
  @SerialName("job_unsave_pressed")
  JobUnsavePressed("job_unsave_pressed"),
}
