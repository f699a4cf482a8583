/*
 * Names the tooltip viewed event; its serial name matches value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TooltipViewedEventName(
  val value: String,
) {
  @SerialName("tooltip_viewed")
  TooltipViewed("tooltip_viewed"),
}
