/*
 * Holds one optional service token as a serializable event payload.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * Null by default, so decoding accepts input without the key.
 */
@Serializable
public data class CareerFeedDisplayedEventData(
    val serviceToken: String? = null,
)
