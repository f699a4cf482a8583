/*
 * Builds one apply-button tracking event that serves its three supertypes at once: a Segment-style
 * key/value map in data, a typed Hubble payload in hubbleEvent, and an application-started record
 * in eventCaptureData. The companion create turns a JobDetail, the selneVio map and the
 * TrackingContext into prepared values and passes them to the constructor. All three payloads are
 * built eagerly from those constructor values when the object is made. The TrackingContext is read
 * both in create and again inside the class, for SolMetaData, JobCardSellingPoints and the
 * jobViewOrigin feature data.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.JobApplyPressedEventData
import au.com.branonex.eventcatalogue.events.SelneVioFilter
import selnevio.buildTrackingTags
import selnevio.skillsErrorMessage
import selnevio.toJobBadgeList
import jobdetail.action.JobDetail
import json.JsonMapConverter
import seek.base.common.tracking.EventCaptureEvent
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.SalaryMatchType
import seek.base.jobs.domain.model.detail.JobDetailApplicationTypeDomainModel
import java.util.UUID

/**
 * Values passed here go into the payloads unchanged, so a direct caller must derive the same
 * things create does, such as the 1-based jobListingPosition and skipEventCapture being true for
 * Linkout applications.
 */
class JobApplyPressed(
    private val displayLanguage: String,
    private val jobId: String,
    private val selneVio: List<String>?,
    private val jobTitle: String,
    private val applicationType: JobDetailApplicationTypeDomainModel?,
    private val classificationId: Int,
    private val classificationName: String,
    private val subClassificationId: Int,
    private val subClassificationName: String,
    applicationCorrelationId: UUID?,
    override val skipEventCapture: Boolean,
    private val trackingContext: TrackingContext,
    private val hasSourcr: Boolean,
    private val isSalaryMatch: Boolean?,
    private val isAddSalaryPrefNudgeShown: Boolean,
    private val isApplied: Boolean,
    private val searchRemoteOptionsIds: String?,
    private val searchKeywordSelected: String?,
    private val isHirerVerified: Boolean?,
    private val selneVioFilter: List<String>?,
    private val isPrivateAdvertiser: Boolean?,
    private val areMatchedSkillsVisible: Boolean,
    private val matchedSkillsVisibilityStatus: String,
    private val isSignedIn: Boolean,
    private val jobListingPosition: Int,
    private val recruiterId: String?,
    private val applicantCount: Int?,
) : SegmentEvent(), HubbleEvent, EventCaptureEvent {
    override val eventName: String = "job_apply_pressed"

    override val eventCapturePath: String = "/appstart/"

    /**
     * Built as a mutable map so the signed-in-only keys can be added, then copied with toMap into
     * a read-only map. Nullable values such as isSalaryMatch stay as keys with null values.
     * sol_tracking_data falls back to an empty map. jobViewOrigin accepts a String (resolved
     * through fromValue) or a JobViewOrigin; any other type, or no entry at all, gives Others, so
     * featureData["jobViewOrigin"] = 42 yields JobViewOrigin.Others.value.
     */
    override val data: Map<String, Any?> = mutableMapOf(
        "display_language" to displayLanguage,
        "job_id" to jobId,
        "selneVio" to selneVio,
        "application_type" to applicationType,
        "classification_id" to classificationId,
        "classification_name" to classificationName,
        "sub_classification_id" to subClassificationId,
        "sub_classification_name" to subClassificationName,
        "sol_tracking_data" to (
            trackingContext.get<Map<String, Any>>(TrackingContextItem.SolMetaData) ?: emptyMap<String, Any>()
            ),
        "jobViewOrigin" to (trackingContext.featureData["jobViewOrigin"]
            ?.let { origin ->
                when (origin) {
                    is String -> JobViewOrigin.fromValue(origin).value
                    is JobViewOrigin -> origin.value
                    else -> JobViewOrigin.Others.value
                }
            }
            ?: JobViewOrigin.Others.value),
        "hasSourcr" to hasSourcr,
        "isSalaryMatch" to isSalaryMatch,
        "isAddSalaryPrefNudgeShown" to isAddSalaryPrefNudgeShown,
        "isApplied" to isApplied,
        "searchRemoteOptions" to searchRemoteOptionsIds,
        "searchKeywordSelected" to searchKeywordSelected,
        "isHirerVerified" to isHirerVerified,
        "selneVioFilter" to selneVioFilter,
        "isPrivateAdvertiser" to isPrivateAdvertiser,
        "jobCardSellingPoints" to trackingContext.get<Any>(TrackingContextItem.JobCardSellingPoints),
        "jobListingPosition" to jobListingPosition,
        "jobApplicantsVolume" to applicantCount,
    ).apply {
        // For signed-out users these two keys are absent from the map rather than present with
        // null values.
        if (isSignedIn) {
            put("areMatchedSkillsVisible", areMatchedSkillsVisible)
            put("matchedSkillsVisibilityStatus", matchedSkillsVisibilityStatus)
        }
    }.toMap()
    /**
     * linkout is true only for the Linkout application type, and a null applicationType gives
     * false. Unlike the data map, solMetadata receives the SolMetaData map as read, without the
     * empty-map default.
     */
    override val hubbleEvent = EventPayload.JobApplyPressedEvent(
        JobApplyPressedEventData(
            displayLanguage = displayLanguage,
            isAddSalaryPrefNudgeShown = isAddSalaryPrefNudgeShown,
            isSalaryMatch = isSalaryMatch,
            selneVio = selneVio.toJobBadgeList(),
            jobID = jobId,
            linkout = applicationType == JobDetailApplicationTypeDomainModel.Linkout,
            recruiterID = recruiterId,
            solMetadata = JsonMapConverter.toJsonObject(
                trackingContext.get<Map<String, Any>>(TrackingContextItem.SolMetaData)
            ),
        )
    )

    /**
     * jobId.toInt() throws NumberFormatException if jobId is not numeric. create builds it from
     * item.jobId.toString(). isIntegrated is always true here.
     */
    override val eventCaptureData: ApplicationStartedEvent =
        ApplicationStartedEvent(
            jobId = jobId.toInt(),
            applicationCorrelationId = applicationCorrelationId,
            isIntegrated = true,
        )

    companion object {
        // Derives the tracking fields from the job detail and the context, then constructs the
        // event. A null isJobApplied is treated as false.
        fun create(
            displayLanguage: String,
            item: JobDetail,
            selneVio: Map<String, String>?,
            isJobApplied: Boolean?,
            applicationCorrelationId: UUID?,
            searchRemoteOptionsIds: String?,
            trackingContext: TrackingContext,
            areMatchedSkillsVisible: Boolean,
            skillsCount: Int,
            isSignedIn: Boolean,
            topApplicantBadge: Boolean,
        ): JobApplyPressed {
            // Tri-state result: JOB_PROFILE_SALARY_MATCH gives true, JOB_PROFILE_SALARY_NO_MATCH
            // gives false, and any other type or a null salaryMatch gives null. A null here
            // becomes a null isSalaryMatch in the data map.
            val hasSalaryMatch = when (item.salaryMatch?.let { it.type }) {
                SalaryMatchType.JOB_PROFILE_SALARY_MATCH -> true
                SalaryMatchType.JOB_PROFILE_SALARY_NO_MATCH -> false
                else -> null
            }

            // The nudge counts only for the no-login and missing-preference types, and then
            // follows item.isJobSalaryHide. For example, MISSING_SALARY_PREFERENCE with
            // isJobSalaryHide true gives true, while JOB_PROFILE_SALARY_MATCH always gives false.
            val isAddSalaryPrefNudgeShown = when (item.salaryMatch?.let { it.type }) {
                SalaryMatchType.JOB_PROFILE_NO_LOGIN, SalaryMatchType.JOB_PROFILE_MISSING_SALARY_PREFERENCE ->
                    item.isJobSalaryHide

                else -> false
            }

            // The as String? cast throws ClassCastException if search_result_tab holds a
            // non-string value. The filter becomes a one-item list only when the tab equals
            // SelneVioFilter.New.value and is null otherwise.
            val searchResultTab = trackingContext.get<Map<String, Any>>(TrackingContextItem.SolClientData)
                ?.get("search_result_tab") as String?
            val selneVioFilter: List<String>? =
                if (searchResultTab == SelneVioFilter.New.value) listOf(SelneVioFilter.New.value) else null
            // A missing SearchKeywordSelected map becomes empty, so the lookup below yields null
            // instead of failing.
            val searchKeywordSelectedMap =
                trackingContext.get<Map<String, Any>>(TrackingContextItem.SearchKeywordSelected)
                    ?: emptyMap<String, Any>()
            // Converts the 0-based list index into a 1-based position. Index 4 gives 5, and a
            // missing index gives -1 + 1 = 0.
            val jobListingPosition = (trackingContext.get<Int>(TrackingContextItem.ListItemIndex) ?: -1) + 1
            val searchKeywordSelected = searchKeywordSelectedMap["searchKeywordSelected"] as String?

            return JobApplyPressed(
                displayLanguage = displayLanguage,
                jobId = item.jobId.toString(),
                selneVio = selneVio?.buildTrackingTags(topApplicantBadge),
                jobTitle = item.title,
                applicationType = item.applicationType,
                classificationId = item.classification.id,
                classificationName = item.classification.description,
                subClassificationId = item.subClassification.id,
                subClassificationName = item.subClassification.description,
                applicationCorrelationId = applicationCorrelationId,
                skipEventCapture = item.applicationType == JobDetailApplicationTypeDomainModel.Linkout,
                trackingContext = trackingContext,
                hasSourcr = item.hasSourcr,
                isSalaryMatch = hasSalaryMatch,
                isAddSalaryPrefNudgeShown = isAddSalaryPrefNudgeShown,
                isApplied = isJobApplied ?: false,
                searchRemoteOptionsIds = searchRemoteOptionsIds,
                searchKeywordSelected = searchKeywordSelected,
                isHirerVerified = item.isVerifiedAdvertiser,
                selneVioFilter = selneVioFilter,
                isPrivateAdvertiser = item.isPrivateAdvertiser,
                areMatchedSkillsVisible = areMatchedSkillsVisible,
                matchedSkillsVisibilityStatus = skillsCount.skillsErrorMessage(),
                isSignedIn = isSignedIn,
                jobListingPosition = jobListingPosition,
                recruiterId = trackingContext.get<String>(TrackingContextItem.RecruiterId),
                applicantCount = item.applicantCount,
            )
        }
    }
}
