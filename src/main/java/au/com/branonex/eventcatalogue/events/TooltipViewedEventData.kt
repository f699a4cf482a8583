/*
 * Serializable wrapper around one required Component, with the same shape as
 * TooltipDismissPressedEventData.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class TooltipViewedEventData(
    val component: Component
)
