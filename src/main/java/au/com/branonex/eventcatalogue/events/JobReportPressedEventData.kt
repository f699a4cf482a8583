/*
 * Payload of the job report pressed event; the Kotlin property jobID is read and written as jobId
 * in JSON.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobReportPressedEventData(
  @SerialName("jobId")
  val jobID: String,
  val solMetadata: JsonObject? = null,
)
