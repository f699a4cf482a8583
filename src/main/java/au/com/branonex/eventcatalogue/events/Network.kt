package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * The device's network when an event was made: the carrier name and which connections are up.
 */
@Serializable
data class Network(
    val carrier: String,
    val mobile: Boolean,
    val wifi: Boolean
)
