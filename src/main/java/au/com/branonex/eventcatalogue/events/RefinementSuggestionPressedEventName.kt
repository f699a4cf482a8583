/*
 * Names the refinement suggestion pressed event; encoding writes the serial name, and value
 * repeats it exactly.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RefinementSuggestionPressedEventName(
  val value: String,
) {
  @SerialName("refinement_suggestion_pressed")
  RefinementSuggestionPressed("refinement_suggestion_pressed"),
}
