/*
 * Payload of the job unsave pressed event: jobID travels as jobId in JSON, while the page section
 * and metadata are optional.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobUnsavePressedEventData(
  val currentPageSection: String? = null,
  @SerialName("jobId")
  val jobID: String,
  val solMetadata: JsonObject? = null,
)
