/*
 * Serializable payload for an auth link press; only component is required, and jobID maps to the
 * JSON key jobId.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthLinkPressedEventData(
    val component: Component,
    val currentPageSection: String? = null,
    val displayLanguage: String? = null,
    @SerialName("jobId")
    val jobID: String? = null,
)
