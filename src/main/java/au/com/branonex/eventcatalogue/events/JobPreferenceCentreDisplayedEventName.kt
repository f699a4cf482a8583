/*
 * Names the job preference centre displayed event; its serial name and value are identical
 * snake_case strings.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobPreferenceCentreDisplayedEventName(
  val value: String,
) {
  @SerialName("job_preference_centre_displayed")
  JobPreferenceCentreDisplayed("job_preference_centre_displayed"),
}
