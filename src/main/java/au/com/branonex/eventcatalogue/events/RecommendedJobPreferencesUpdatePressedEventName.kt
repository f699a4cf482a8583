/*
 * Names the recommended job preferences update pressed event; the encoded serial name and value
 * are the same snake_case string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecommendedJobPreferencesUpdatePressedEventName(
  val value: String,
) {
  @SerialName("recommended_job_preferences_update_pressed")
  RecommendedJobPreferencesUpdatePressed("recommended_job_preferences_update_pressed"),
}
