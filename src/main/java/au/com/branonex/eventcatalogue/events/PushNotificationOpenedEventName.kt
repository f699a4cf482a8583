/*
 * Names the push notification opened event; value matches the serial name that encoding writes.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PushNotificationOpenedEventName(
  val value: String,
) {
  @SerialName("push_notification_opened")
  PushNotificationOpened("push_notification_opened"),
}
