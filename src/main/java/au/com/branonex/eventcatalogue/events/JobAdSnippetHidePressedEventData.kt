package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fails when jobId or solMetadata is missing; only serviceToken may be absent.
 */
@Serializable
data class JobAdSnippetHidePressedEventData(

/**
 * The unique identifier for the job the user pressed to hide from search result.
 */
@SerialName("jobId")
val jobID:  String,
/**
 * Token identifying the clicked service job.
 */
val serviceToken: String? = null,

/**
 * The SOL metadata for job request.
 */
val solMetadata:  JsonObject

)
