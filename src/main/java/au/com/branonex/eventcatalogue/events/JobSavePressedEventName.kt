/*
 * Names the job save pressed event; its serial name and value are the same string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobSavePressedEventName(
  val value: String,
) {
  @SerialName("job_save_pressed")
  JobSavePressed("job_save_pressed"),
}
