/*
 * Names the search results displayed event; its serial name and value are the same snake_case
 * string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchResultsDisplayedEventName(
  val value: String,
) {
  @SerialName("search_results_displayed")
  SearchResultsDisplayed("search_results_displayed"),
}
