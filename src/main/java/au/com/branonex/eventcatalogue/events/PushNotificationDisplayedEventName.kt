/*
 * Names the push notification displayed event; its serial name and value are identical snake_case
 * strings.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PushNotificationDisplayedEventName(
  val value: String,
) {
  @SerialName("push_notification_displayed")
  PushNotificationDisplayed("push_notification_displayed"),
}
