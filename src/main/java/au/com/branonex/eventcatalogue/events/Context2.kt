/*
 * Groups required app, device, OS, screen, locale and timezone details for kotlinx.serialization.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "au.com.branonex.eventcatalogue.events.Context")
data class Context2(
    val app: App,
    val device: Device,
    @SerialName(value = "locale") val locale: String,
    val os: OperatingSystem,
    val screen: Screen2,
    val timezone: String,
) {
    companion object {
    }
}
