/*
 * Serializable payload for a job apply press. Only jobID and linkout must be present when
 * decoding, and solMetadata keeps arbitrary JSON as is.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobApplyPressedEventData(
    val currentPageSection: String? = null,
    val displayLanguage: String? = null,
    val isAddSalaryPrefNudgeShown: Boolean? = null,
    val isSalaryMatch: Boolean? = null,
    val selneVio: List<JobBadge>? = null,
    @SerialName("jobId")
    val jobID: String,
    val linkout: Boolean,
    @SerialName("recruiterId")
    val recruiterID: String? = null,
    val solMetadata: JsonObject? = null,
    val thirdPartyLink: Boolean? = null,
    val video: Video? = null
)
