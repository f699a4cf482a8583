/*
 * Serializable event data with two required string fields; decoding fails when either key is
 * missing.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class SegmentEventEventData(
    val payload: String,
    val segmentEvent: String,
)
