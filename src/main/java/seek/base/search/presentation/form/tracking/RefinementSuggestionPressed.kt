/*
 * Builds a Hubble event for a tapped refinement suggestion, wrapping one refined keyword, the
 * request id as the service token and the converted metadata in a catalogue payload; the generic
 * data map stays empty.
 */
package seek.base.search.presentation.form.tracking

import json.JsonMapConverter
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.RefinedKeyword
import au.com.branonex.eventcatalogue.events.RefinedKeywordType
import au.com.branonex.eventcatalogue.events.RefinementSuggestionPressedEventData
import seek.base.common.tracking.HubbleEvent

class RefinementSuggestionPressed(
  isActive: Boolean,
  label: String,
  position: Long,
  solMetadata: Map<String, Any?>? = null,
  requestId: String? = null,
  type: RefinedKeywordType = RefinedKeywordType.Other,
) : HubbleEvent {
  override val eventName = "refinement_suggestion_pressed"

  override val data: Map<String, Any?> = mapOf()

  /**
   * The list always holds exactly one keyword; when callers omit them, type defaults to Other and
   * the metadata and request id default to null.
   */
  override val hubbleEvent =
    EventPayload.RefinementSuggestionPressedEvent(
      RefinementSuggestionPressedEventData(
        refinedKeywords = listOf(
          // The keyword is reported with its active state inverted.
          RefinedKeyword(
            isActive = !isActive,
            label = label,
            position = position,
            type = type
          )
        ),
        serviceToken = requestId,
        solMetadata = JsonMapConverter.toJsonObject(solMetadata),
      )
    )
}
