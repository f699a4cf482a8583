/*
 * Payload with a required jobId; applicationCorrelationId and the free-form solMetadata JSON
 * object may be omitted and then decode as null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobApplyLinkoutDisplayedEventData(
    @SerialName("applicationCorrelationId")
    val applicationCorrelationID: String? = null,
    @SerialName("jobId")
    val jobID: String,
    val solMetadata: JsonObject? = null,
)
