/*
 * Serializable video state: isAvailable must be present, and a missing position decodes as null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class Video(
        val isAvailable: Boolean,
        val position: Position? = null)
