/*
 * A single-value enum: the event name is serialized by SerialName and also readable as value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CareerFeedDisplayedEventName(
  val value: String,
) {
  @SerialName("career_feed_displayed")
  CareerFeedDisplayed("career_feed_displayed"),
}
