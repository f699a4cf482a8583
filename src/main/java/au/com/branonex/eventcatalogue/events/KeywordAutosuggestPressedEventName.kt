/*
 * Names the keyword autosuggest pressed event; the JSON serial name and value hold the same
 * snake_case string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class KeywordAutosuggestPressedEventName(
  val value: String,
) {
  @SerialName("keyword_autosuggest_pressed")
  KeywordAutosuggestPressed("keyword_autosuggest_pressed"),
}
