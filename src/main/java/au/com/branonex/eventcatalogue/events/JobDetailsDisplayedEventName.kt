/*
 * Names the job details displayed event; its serial name and value are the same snake_case string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobDetailsDisplayedEventName(
  val value: String,
) {
  @SerialName("job_details_displayed")
  JobDetailsDisplayed("job_details_displayed"),
}
