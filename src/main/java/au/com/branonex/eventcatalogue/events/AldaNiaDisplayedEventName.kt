/*
 * A one-value enum whose serial name and value are the same event name string.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AldaNiaDisplayedEventName(
  val value: String,
) {
  @SerialName("alda_nia_displayed")
  AldaNiaDisplayed("alda_nia_displayed"),
}
