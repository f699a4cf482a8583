/*
 * Serializable event data holding one required Component under the JSON key "component".
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class TooltipDismissPressedEventData(
    val component: Component
)
