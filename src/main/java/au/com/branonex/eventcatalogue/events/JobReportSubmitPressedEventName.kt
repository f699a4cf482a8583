/*
 * Names the job report submit pressed event; value repeats the serial name that encoding writes.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobReportSubmitPressedEventName(
  val value: String,
) {
  @SerialName("job_report_submit_pressed")
  JobReportSubmitPressed("job_report_submit_pressed"),
}
