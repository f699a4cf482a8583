/*
 * Names the job ad snippet viewed event; its serial name and value are identical strings.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobAdSnippetViewedEventName(
  val value: String,
) {
  @SerialName("job_ad_snippet_viewed")
  JobAdSnippetViewed("job_ad_snippet_viewed"),
}
