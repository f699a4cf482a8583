package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only "jobId" and "solMetadata" are required; missing lists or "recruiterId" decode as null.
 * Properties ending in ID are serialized under keys ending in "Id".
 */
@Serializable
data class JobAdSnippetViewedEventData(
    /**
     * The enhanced job ad features in the snippet.
     */
    val enhancedJobAdFeatures: List<EnhancedJobAdFeature>? = null,

    /**
     * The job badges in the snippet.
     */
    val selneVio: List<JobBadge>? = null,

    /**
     * The job advertisement ID.
     */
    @SerialName("jobId")
    val jobID: String,

    @SerialName("recruiterId")
    val recruiterID: String? = null,

    /**
     * JSON representation of the SOL metadata.
     */
    val solMetadata: JsonObject
)
