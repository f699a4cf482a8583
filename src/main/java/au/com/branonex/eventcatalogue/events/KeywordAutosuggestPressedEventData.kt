/*
 * Payload for a pressed keyword autosuggestion: the selected keyword and its Long rank are
 * required, and the rest are optional.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class KeywordAutosuggestPressedEventData(
  val componentType: ComponentTypeEnum? = null,
  val keywordAutocompleteRequestToken: String? = null,
  val rank: Long,
  val selectedKeyword: String,
)
