/*
 * Names the job report pressed event; encoding writes the serial name, equal to value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobReportPressedEventName(
  val value: String,
) {
  @SerialName("job_report_pressed")
  JobReportPressed("job_report_pressed"),
}
