/*
 * Names the recommended jobs displayed event; its serial name and value are one identical string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecommendedJobsDisplayedEventName(
  val value: String,
) {
  @SerialName("recommended_jobs_displayed")
  RecommendedJobsDisplayed("recommended_jobs_displayed"),
}
