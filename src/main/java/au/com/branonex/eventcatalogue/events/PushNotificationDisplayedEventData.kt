/*
 * Serializable payload holding one required messageID, stored under the JSON key messageId.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PushNotificationDisplayedEventData public constructor(
    @SerialName("messageId") public val messageID: kotlin.String
)
