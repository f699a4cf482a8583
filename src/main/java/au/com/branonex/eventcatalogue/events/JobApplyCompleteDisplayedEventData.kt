/*
 * Payload of the job apply complete displayed event: only jobId is required, and every other field
 * defaults to null, so decoding accepts input that leaves them out.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobApplyCompleteDisplayedEventData(
  val applicationCorrelationId: String? = null,
  val eventSchemaVersion: String? = null,
  val jobId: String,
  val solClientTrackingData: JsonObject? = null,
  val solTrackingData: JsonObject? = null,
)
