/*
 * A one-entry enum that fixes this event name, serialized and exposed as component_viewed.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ComponentViewedEventName(val value: String) {
    @SerialName("component_viewed")
    ComponentViewed("component_viewed"),
}
