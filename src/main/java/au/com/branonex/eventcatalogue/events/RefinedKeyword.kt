/*
 * Serializable keyword record; every field but type is required, and type defaults to null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class RefinedKeyword(
    val isActive: Boolean,
    val label: String,
    val position: Long,
    val type: RefinedKeywordType? = null,
)
