/*
 * With a single constant, this event name can only serialize or decode as "auth_link_pressed".
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name of the event
 */
@Serializable
enum class AuthLinkPressedEventName(val value: String) {
  @SerialName(value = "auth_link_pressed") AuthLinkPressed ("auth_link_pressed")
}
