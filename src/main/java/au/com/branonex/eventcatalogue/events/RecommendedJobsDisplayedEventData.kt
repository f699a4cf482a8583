/*
 * Serializable payload carrying untyped JSON metadata as an optional JsonObject, null when absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class RecommendedJobsDisplayedEventData(
    val solMetadata: JsonObject? = null,
)
