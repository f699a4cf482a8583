/*
 * Records that a push notification was shown, as a tracking event. The same message id goes into
 * both a generic key-value map and a typed event-catalogue payload.
 */
package seek.base.tracking.events.notification

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.PushNotificationDisplayedEventData
import seek.base.common.tracking.HubbleEvent

class NotificationMessageDisplaySucceeded(messageId: String, productType: String) : HubbleEvent {
  override val eventName: String = "notification_message_display_succeeded"

  override val data: Map<String, Any> =
    mapOf(
      "pushMessageId" to messageId,
      "pushProductType" to productType,
    )

  /**
   * The typed payload carries only the message id, so the product type reaches only the data map.
   */
  override val hubbleEvent: EventPayload.PushNotificationDisplayedEvent =
    EventPayload.PushNotificationDisplayedEvent(
      data = PushNotificationDisplayedEventData(
        messageID = messageId,
      ),
    )
}
