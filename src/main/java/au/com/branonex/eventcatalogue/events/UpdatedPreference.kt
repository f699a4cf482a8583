/*
 * Serializable preference update in which id and reason are optional and default to null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class UpdatedPreference(
    val id: String? = null,
    val reason: Reason? = null
)
