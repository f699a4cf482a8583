/*
 * Serializable payload for a pressed refinement suggestion; every field defaults to null, so
 * absent keys decode.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class RefinementSuggestionPressedEventData(
  val refinedKeywords: List<RefinedKeyword>? = null,
  val searchBarConfiguration: SearchBarConfiguration? = null,
  val serviceToken: String? = null,
  val solMetadata: JsonObject? = null,
)
