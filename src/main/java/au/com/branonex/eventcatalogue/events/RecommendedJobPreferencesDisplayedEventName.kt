/*
 * Names the recommended job preferences displayed event; JSON carries its serial name, which value
 * holds as well.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecommendedJobPreferencesDisplayedEventName(
  val value: String,
) {
  @SerialName("recommended_job_preferences_displayed")
  RecommendedJobPreferencesDisplayed("recommended_job_preferences_displayed"),
}
