/*
 * The search results tab choices; JSON carries the snake_case serial names, which each value
 * repeats.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SearchResultsTab(val value: String) {
    @SerialName("all")
    All("all"),

    @SerialName("new_to_you")
    NewToYou("new_to_you"),
}
