/*
 * Builds one analytics event recording that a job's detail screen was shown, and fans the same
 * facts out to several trackers: a flat key/value map, an event-capture payload, a typed Hubble
 * catalogue payload and a Branch event. The companion factory gathers the inputs from a
 * JobDetailViewModel by picking item view models out of the screen's list by type, then calls the
 * constructor. The data map, Hubble payload and Branch event are all computed once from the
 * constructor properties when an instance is created. withContext returns a copy whose map has
 * been resolved against an Android Context.
 */
package seek.base.jobs.presentation.detail.tracking

import contextdata.resolveWithContext
import selnevio.buildSelneVio
import jsonmapping.JsonObjectMapper

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import au.com.branonex.eventcatalogue.events.ApplicationTipsType
import au.com.branonex.eventcatalogue.events.EventCatalogue
import au.com.branonex.eventcatalogue.events.JobDetailsImpressionPayload
import au.com.branonex.eventcatalogue.events.JobLocationMetadata

import seek.base.core.presentation.tracking.TrackingContext

import seek.base.common.time.SeekDateTime
import seek.base.common.tracking.BranchSdkEvent
import seek.base.common.tracking.EventCaptureEvent
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.tracking.control.UiEvent
import seek.base.jobs.domain.model.SalaryMatchType
import seek.base.jobs.domain.model.detail.JobDetailApplicationTypeDomainModel
import seek.base.jobs.domain.model.detail.JobDetailFooterItem
import seek.base.jobs.presentation.detail.JobDetailViewModel
import seek.base.jobs.presentation.detail.events.JobDetailsImpressionEvent
import seek.base.jobs.presentation.detail.list.JobDetailApplicationTipsItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailCompanyProfileItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailHeaderItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailJobItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailRoleRequirementsItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailSeekLearningItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailSourcrItemViewModel
import seek.base.jobs.presentation.detail.list.JobDetailTopApplicantBadgeItemViewModel

// Event: job_details_displayed
@StabilityInferred(parameters = 0)
data class OldJobDetailImpressionStarted(
    private val jobId: Int,
    private val selneVio: List<String>? = null,
    private val jobType: String,
    private val jobListingType: String,
    private val jobListingDate: SeekDateTime?,
    private val jobPostedTime: String?,
    private val jobStatus: String,
    private val applicationType: JobDetailApplicationTypeDomainModel,
    private val jobClassificationId: String = "",
    private val jobSubClassificationId: String = "",
    private val jobWorkTypeIds: String,
    private val jobLocation: String,
    private val jobArea: String,
    private val jobWhereId: String?,
    private val companyProfileCompanyId: String?,
    private val companyProfileCompanyName: String?,
    private val companyProfileCompanyStars: Float?,
    private val applicationTipsType: String?,
    private val showTopApplicantBadge: Boolean,
    private val trackingContext: TrackingContext,
    private val seekLearningTracking: Map<String, Any>?,
    private val didShowRoleRequirements: Boolean,
    private val advertiserId: String,
    private val advertiserName: String,
    private val jobSalary: StringOrRes?,
    private val isPrivateAdvertiser: Boolean?,
    private val jobViewOrigin: JobViewOrigin,
    private val jobListingPosition: Int,
    private val hasSourcr: Boolean?,
    private val isSalaryMatch: Boolean?,
    private val isAddSalaryPrefNudgeShown: Boolean,
    private val isApplied: Boolean?,
    private val searchRemoteOptionsIds: String? = null,
    override val data: Map<String, Any?> = mapOf(
        "jobId" to jobId,
        "selneVio" to selneVio,
        "job_type" to jobType,
        "jobListingType" to jobListingType,
        "jobListingDate" to jobListingDate,
        "jobPostedTime" to jobPostedTime,
        "jobApplicationType" to if (applicationType == JobDetailApplicationTypeDomainModel.Linkout) "LO" else "NLO",
        "jobStatus" to jobStatus,
        "jobClassificationId" to jobClassificationId,
        "jobSubClassificationId" to jobSubClassificationId,
        "jobWorkTypeIds" to jobWorkTypeIds,
        "jobLocation" to jobLocation,
        "jobArea" to jobArea,
        "jobWhereId" to jobWhereId,
        "companyId" to companyProfileCompanyId,
        "companyName" to companyProfileCompanyName,
        "companyRating" to companyProfileCompanyStars,
        "applicationTipsType" to (applicationTipsType ?: "NotShown"),
        "isStrongApplicantBadgeShown" to showTopApplicantBadge,
        "jobHasRoleRequirements" to didShowRoleRequirements,
        "seekAdvertiserId" to advertiserId,
        "advertiserName" to advertiserName,
        "lmisSnippet" to seekLearningTracking,
        "jobSalary" to jobSalary,
        "isPrivateAdvertiser" to isPrivateAdvertiser,
        "jobViewOrigin" to jobViewOrigin.value,
        "jobListingPosition" to jobListingPosition,
        "hasSourcr" to hasSourcr,
        "isSalaryMatch" to isSalaryMatch,
        "isAddSalaryPrefNudgeShown" to isAddSalaryPrefNudgeShown,
        "isApplied" to isApplied,
        "searchRemoteOptions" to searchRemoteOptionsIds,
    )
) : SegmentEvent(isGlobal = true), EventCaptureEvent, HubbleEvent, BranchSdkEvent, UiEvent {

    // Only the data map is replaced; copy keeps every other constructor value, so the Hubble and
    // Branch payloads are rebuilt from the same inputs and come out unchanged.
    override fun withContext(context: Context): UiEvent = copy(
        data = data.resolveWithContext(context)
    )

    override val eventName = "job_details_displayed"

    // Event capture is always on for this event and receives only the job id, sent under the fixed
    // "/job/" path.
    override val skipEventCapture: Boolean = false
    override val eventCaptureData = JobDetailsImpressionEvent(jobId)
    override val eventCapturePath: String = "/job/"

    // Built in the initializer, so parsing, logging and tracking-context lookups run once per
    // instance, including on each copy made by withContext.
    override val hubbleEvent: EventCatalogue.JobDetailsDisplayed = EventCatalogue.JobDetailsDisplayed(
        JobDetailsImpressionPayload(
            // Unknown values fall back to NotShown and are logged
            applicationTipsType = run {
                // A null tips type counts as not shown, which parses cleanly and logs nothing;
                // only a non-null string that matches no enum name reaches the catch.
                val value = applicationTipsType ?: "NotShown"
                // Default kept if valueOf throws, so the payload always has a value, e.g. "Foo"
                // gives NotShown plus one log entry.
                var type = ApplicationTipsType.NotShown
                try {
                    type = ApplicationTipsType.valueOf(value)
                } catch (e: IllegalArgumentException) {
                    // The message reads type before any assignment succeeded, so it always reports
                    // NotShown as the fallback.
                    ErrorLogger.log(
                        IllegalArgumentException("Invalid enum value for " + ApplicationTipsType::class.simpleName),
                        "Tried to parse value: " + value + " for enum: " + ApplicationTipsType::class.simpleName +
                            ", fell back to: " + type
                    )
                }
                type
            },
            isAddSalaryPrefNudgeShown = isAddSalaryPrefNudgeShown,
            isHighlyCompatibleShown = isSalaryMatch,
            selneVio = selneVio,
            jobId = jobId.toString(),
            jobMetadata = trackingContext.get<Map<String, String>>(TrackingContextItem.JobMetadta)?.let { jobMetadata ->
                JobLocationMetadata(
                    area = jobMetadata["area"],
                    location = jobMetadata["location"]
                )
            },
            listedByAgency = applicationType == JobDetailApplicationTypeDomainModel.Linkout,
            solMetaData = JsonObjectMapper.toJsonObject(
                trackingContext.get<Map<String, Any>>(TrackingContextItem.SolMetaData)
            ),
            isStrongApplicantBadgeShown = showTopApplicantBadge
        )
    )

    // Branch gets a fixed event type keyed by the job id as text, e.g. jobId 42 gives eventId
    // "42".
    override val branchEvent = BranchSdkEvent.BranchSdkEventDTO(
        eventType = "job_details_impression",
        eventId = jobId.toString(),
        validationId = true,
    )

    companion object {
        // Returns null, sending nothing, unless the list has loaded with at least one item and a
        // header item exists; the footer is optional.
        fun fromViewModel(viewModel: JobDetailViewModel): OldJobDetailImpressionStarted? {
            // A null LiveData-style value becomes an empty list, which then fails the check below.
            val listItems = viewModel.listItems().value
                ?.map { it }
                .orEmpty()
            val headerItem = viewModel.headerSection().headerItem()
            val footerItem = viewModel.footerSection().footerItem()

            // Header and footer are appended after the list items; fromItems searches by type, so
            // order only decides which match is taken when several share a type.
            if (listItems.isNotEmpty() && headerItem != null) {
                return fromItems(
                    viewModel,
                    if (footerItem != null) listItems + headerItem + footerItem else listItems + headerItem
                )
            }
            return null
        }

        // Needs at least one JobDetailHeaderItemViewModel and one JobDetailJobItemViewModel in the
        // list; every other item type is optional and only turns fields off or to null when
        // absent.
        fun fromItems(
            viewModel: JobDetailViewModel,
            jobDetailItems: List<Any>
        ): OldJobDetailImpressionStarted? {

            val jobId = viewModel.jobId()
            val selneVio = buildSelneVio(viewModel.jobBadgeInfo(), viewModel.jobBadgeFlag().value)
            // The reduceDuplicateApply toggle decides whether isApplied is reported at all.
            val reduceDuplicateApplyFlag = viewModel.featureToggles().isEnabled("reduceDuplicateApply")
            // first() throws NoSuchElementException when a required type is missing; catching it
            // turns that into a reported error and a null result instead of a crash.
            val (jobHeaderViewModel, jobViewModel) = try {
                val headerItemViewModel = jobDetailItems
                    .filterIsInstance<JobDetailHeaderItemViewModel>()
                    .first()

                val jobItem = jobDetailItems
                    .filterIsInstance<JobDetailJobItemViewModel>()
                    .first()

                headerItemViewModel to jobItem
            } catch (e: NoSuchElementException) {
                ErrorLogger.report(
                    IllegalStateException("Not enough information to construct job details impression event"),
                    "jobId: $jobId"
                )
                // Returns from fromItems, not just the try block, so no event is built.
                return null
            }

            // A missing or null origin falls back to Others.
            val jobViewOrigin = viewModel.trackingContext().contextData()["jobViewOrigin"] as JobViewOrigin?
                ?: JobViewOrigin.Others
            // sectionRank is read from the SolMetaData map in the tracking context; a missing map
            // or key gives -1, used as the listing position.
            val sectionRank = (viewModel.trackingContext().get<Map<String, Int>>(TrackingContextItem.SolMetaData)
                ?: emptyMap())["sectionRank"] ?: -1

            // The presence of each optional item below drives a flag or nullable field; when
            // several items share a type, the first in list order wins.
            val jobDetailTopApplicantBadgeItemViewModel = jobDetailItems
                .filterIsInstance<JobDetailTopApplicantBadgeItemViewModel>()
                .firstOrNull()

            val jobDetailSourcrItemViewModel = jobDetailItems
                .filterIsInstance<JobDetailSourcrItemViewModel>()
                .firstOrNull()

            val companyProfileViewModel = jobDetailItems
                .filterIsInstance<JobDetailCompanyProfileItemViewModel>()
                .firstOrNull()

            val seekLearningItemViewModel = jobDetailItems
                .filterIsInstance<JobDetailSeekLearningItemViewModel>()
                .firstOrNull()

            val applicationTipsItemViewModel = jobDetailItems
                .filterIsInstance<JobDetailApplicationTipsItemViewModel>()
                .firstOrNull()

            val roleRequirementsItemViewModel = jobDetailItems
                .filterIsInstance<JobDetailRoleRequirementsItemViewModel>()
                .firstOrNull()

            val footerItemViewModel = jobDetailItems
                .filterIsInstance<JobDetailFooterItem>()
                .firstOrNull()

            // Tri-state: true for a match, false for no match, null for any other type or when
            // there is no salary match data.
            val isHighlyCompatible = when (jobViewModel.job().salaryMatch?.type) {
                SalaryMatchType.JOB_PROFILE_SALARY_MATCH -> true
                SalaryMatchType.JOB_PROFILE_SALARY_NO_MATCH -> false
                else -> null
            }

            // True only for the missing-preference or no-login types and when the job item allows
            // the nudge; && skips canShowSalaryPrefNudge for other types.
            val isMissingSalaryPrefNudge = when (jobViewModel.job().salaryMatch?.type) {
                SalaryMatchType.JOB_PROFILE_MISSING_SALARY_PREFERENCE,
                SalaryMatchType.JOB_PROFILE_NO_LOGIN -> true

                else -> false
            } && jobViewModel.canShowSalaryPrefNudge()

            // Flag off gives null, so the field is left unknown; flag on gives true when the
            // header has a non-empty applied label and false otherwise.
            val isAppliedBadgeVisible = reduceDuplicateApplyFlag.takeIf {
                it
            }?.let { jobHeaderViewModel.jobHeader().appliedLabel.isNullOrEmpty().not() }

            // Missing nullable header and job strings become "" via orEmpty. A missing footer
            // defaults to Standard, which maps to "NLO" and listedByAgency false. Remote options
            // are joined with commas, e.g. [3, 7] gives "3,7", and stay null when there are none.
            return OldJobDetailImpressionStarted(
                jobId = jobId,
                selneVio = selneVio,
                jobType = jobHeaderViewModel.jobHeader().jobType,
                jobListingType = jobHeaderViewModel.jobHeader().adProductType.orEmpty(),
                jobListingDate = jobHeaderViewModel.jobHeader().listingDate,
                jobPostedTime = jobHeaderViewModel.jobHeader().postedTime,
                jobStatus = jobHeaderViewModel.jobHeader().jobStatus.orEmpty(),
                applicationType = footerItemViewModel?.applicationType
                    ?: JobDetailApplicationTypeDomainModel.Standard,
                jobClassificationId = jobViewModel.job().classification.id.toString(),
                jobSubClassificationId = jobViewModel.job().subClassification.id.toString(),
                jobWorkTypeIds = jobViewModel.job().workTypeIds.orEmpty(),
                jobLocation = jobViewModel.job().location.orEmpty(),
                jobArea = jobViewModel.job().area.orEmpty(),
                jobWhereId = jobViewModel.job().locationIds?.firstOrNull(),
                companyProfileCompanyId = companyProfileViewModel?.companyProfile()?.id,
                companyProfileCompanyName = companyProfileViewModel?.companyProfile()?.name,
                companyProfileCompanyStars = companyProfileViewModel?.companyProfile()?.reviewsSummary?.value?.toFloat(),
                applicationTipsType = applicationTipsItemViewModel?.applicationTipsItem()?.applicationTipsType,
                showTopApplicantBadge = jobDetailTopApplicantBadgeItemViewModel != null,
                trackingContext = viewModel.trackingContext(),
                seekLearningTracking = seekLearningItemViewModel?.seekLearningItem()?.seekLearningTrackingContext,
                didShowRoleRequirements = roleRequirementsItemViewModel != null,
                advertiserId = jobHeaderViewModel.jobHeader().advertiserId.orEmpty(),
                advertiserName = jobHeaderViewModel.jobHeader().advertiserName.orEmpty(),
                jobSalary = jobViewModel.salary(),
                isPrivateAdvertiser = jobHeaderViewModel.isPrivateAdvertiser(),
                jobViewOrigin = jobViewOrigin,
                jobListingPosition = sectionRank,
                hasSourcr = jobDetailSourcrItemViewModel != null,
                isSalaryMatch = isHighlyCompatible,
                isAddSalaryPrefNudgeShown = isMissingSalaryPrefNudge,
                isApplied = isAppliedBadgeVisible,
                searchRemoteOptionsIds = viewModel.searchRemoteOptions()?.joinToString(separator = ",")
            )
        }
    }
}
