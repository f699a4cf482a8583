/*
 * Payload of the market insights displayed event; both fields are optional.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class MarketInsightsDisplayedEventData(
  val source: String? = null,
  val serviceToken: String? = null,
)
