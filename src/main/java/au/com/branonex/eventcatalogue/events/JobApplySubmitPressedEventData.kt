/*
 * Payload for the submit-pressed event. Only jobID is required, so decoding JSON that lacks jobId
 * throws. The nullable fields become null when they are absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobApplySubmitPressedEventData(
    val coverLetterSelection: CoverLetterSelection? = null,
    val isCandidateNewToWorkforce: Boolean? = null,

    // Serialized under "jobId"
    @SerialName("jobId")
    val jobID: String,
    val resumeSelection: ResumeSelection? = null,
    val solMetadata: JsonObject? = null,
)
