/*
 * Payload of the job share pressed event: jobID maps to the JSON key jobId, and the metadata
 * object is optional.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobSharePressedEventData(
  @SerialName("jobId")
  val jobID: String,
  val solMetadata: JsonObject? = null,
)
