/*
 * Serializable payload for an opened push notification, where messageID is required and a missing
 * sessionID decodes as null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PushNotificationOpenedEventData public constructor(
    @SerialName("messageId") public val messageID: kotlin.String,
    @SerialName("sessionId") public val sessionID: kotlin.String? = null
)
