/*
 * Device kind for events, serialized in lower case: Phone as phone, Tablet as tablet.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DeviceType(val value: String) {
    @SerialName("phone")
    Phone("phone"),

    @SerialName("tablet")
    Tablet("tablet"),
}
