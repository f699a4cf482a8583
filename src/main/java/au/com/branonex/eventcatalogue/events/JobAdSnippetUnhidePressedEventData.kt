package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Keys "jobId" and "solMetadata" must be present; a missing "serviceToken" decodes as null.
 */
@Serializable
data class JobAdSnippetUnhidePressedEventData(
    /**
     * The job advertisement ID
     */
    @SerialName("jobId")
    val jobID: String,

    val serviceToken: String? = null,

    /**
     * JSON representation of the SOL metadata.
     */
    val solMetadata: JsonObject
)
