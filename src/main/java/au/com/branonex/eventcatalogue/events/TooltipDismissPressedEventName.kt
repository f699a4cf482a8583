/*
 * Names the tooltip dismiss pressed event; encoding writes its serial name, which equals value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TooltipDismissPressedEventName(
  val value: String,
) {
  @SerialName("tooltip_dismiss_pressed")
  TooltipDismissPressed("tooltip_dismiss_pressed"),
}
