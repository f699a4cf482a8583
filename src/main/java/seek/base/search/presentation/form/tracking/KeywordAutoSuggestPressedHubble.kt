/*
 * Builds the Hubble form of the keyword autosuggest tap: the plain data map is left empty, and the
 * payload goes into a typed catalogue event that is built once at construction.
 */
package seek.base.search.presentation.form.tracking

import autosuggest.toComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.KeywordAutosuggestPressedEventData
import seek.base.common.tracking.HubbleEvent

class KeywordAutoSuggestPressedHubble(
  rank: Int,
  selectedKeyword: String,
  keywordAutocompleteRequestToken: String?,
  componentType: AutoSuggestComponentType?,
) : HubbleEvent {
  override val eventName = "keyword_autosuggest_pressed_hubble"
  override val data = mapOf<String, Any?>()

  /**
   * The rank is widened from Int to Long for the catalogue field, and a null component type gives
   * a null enum without calling the converter.
   */
  override val hubbleEvent =
    EventPayload.KeywordAutosuggestPressedEvent(
      data = KeywordAutosuggestPressedEventData(
        componentType = componentType?.toComponentTypeEnum(),
        keywordAutocompleteRequestToken = keywordAutocompleteRequestToken,
        rank = rank.toLong(),
        selectedKeyword = selectedKeyword,
      ),
    )
}
