/*
 * A single-value enum: the event name is serialized by SerialName and also readable as value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CompanySnippetViewedEventName(
  val value: String,
) {
  @SerialName("company_snippet_viewed")
  CompanySnippetViewed("company_snippet_viewed"),
}
