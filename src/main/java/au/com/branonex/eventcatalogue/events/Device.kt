/*
 * Serializable record of the device sending an event; advertisingID maps to the serialized key
 * advertisingId.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val adTrackingEnabled: Boolean,
    @SerialName("advertisingId")
    val advertisingID: String,
    val id: String,
    val manufacturer: String,
    val model: String,
    val name: String,
    val type: DeviceType
)
