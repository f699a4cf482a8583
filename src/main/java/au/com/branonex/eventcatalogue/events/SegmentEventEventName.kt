/*
 * Names the segment event; its serial name and value are identical.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SegmentEventEventName(
  val value: String,
) {
  @SerialName("segment_event")
  SegmentEvent("segment_event"),
}
