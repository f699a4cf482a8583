/*
 * Event name enum for unhiding a job ad snippet; JSON and value both carry the same snake_case
 * string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobAdSnippetUnhidePressedEventName(
  val value: String,
) {
  @SerialName("job_ad_snippet_unhide_pressed")
  JobAdSnippetUnhidePressed("job_ad_snippet_unhide_pressed"),
}
