/*
 * Names the job ad snippet hide pressed event; it serializes as its serial name, which value
 * repeats exactly.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JobAdSnippetHidePressedEventName(
  val value: String,
) {
  @SerialName("job_ad_snippet_hide_pressed")
  JobAdSnippetHidePressed("job_ad_snippet_hide_pressed"),
}
