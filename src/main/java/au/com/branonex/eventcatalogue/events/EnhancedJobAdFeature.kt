/*
 * Serializable feature entry; a missing count decodes to null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class EnhancedJobAdFeature(
    val count: Long? = null,
    val type: EnhancedJobAdFeatureType
)
