/*
 * Carries the data for a job-details-displayed event as a kotlinx.serialization payload: only the
 * tip type, job ID and linkout flag are required, and every other field defaults to null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The null defaults let decoding accept JSON that leaves those keys out. jobID and recruiterID are
 * read and written under the keys "jobId" and "recruiterId". solMetadata stays an untyped
 * JsonObject.
 */
@Serializable
data class JobDetailsDisplayedEventData(
    val applicationTipsType: ApplicationTipsType,
    val displayLanguage: String? = null,
    val hasContactDetails: Boolean? = null,
    val isAddSalaryPrefNudgeShown: Boolean? = null,
    val isSalaryMatch: Boolean? = null,
    val selneVio: List<JobBadge>? = null,
    val selneVioContext: List<SelneVioContext>? = null,
    @SerialName("jobId")
    val jobID: String,
    val jobViewType: JobViewType? = null,
    val linkout: Boolean,
    @SerialName("recruiterId")
    val recruiterID: String? = null,
    val salaryMismatchReason: SalaryMismatchReason? = null,
    val solMetadata: JsonObject? = null,
    val topApplicantBadgeShown: Boolean? = null,
    val video: Video? = null,
    val workArrangements: List<WorkArrangementEnum>? = null,
)
