/*
 * Enumerates three component kinds, each carrying a string identical to the name it serializes
 * under.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ComponentType(val value: String) {
    @SerialName("dropdown") Dropdown("dropdown"),
    @SerialName("pill") Pill("pill"),
    @SerialName("tooltipRenderer") TooltipRenderer("tooltipRenderer"),
}
