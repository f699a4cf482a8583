/*
 * Single-constant enum that serializes to the string market_insights_displayed, which is also
 * readable through value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MarketInsightsDisplayedEventName(
  val value: String,
) {
  @SerialName("market_insights_displayed")
  MarketInsightsDisplayed("market_insights_displayed"),
}
