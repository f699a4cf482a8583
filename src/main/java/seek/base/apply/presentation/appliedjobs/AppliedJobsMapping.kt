/*
 * Converts applied-job domain snippets and the priority-apply verification status into the models,
 * events and errors the applied-jobs screen shows. Each snippet becomes an AppliedJobUiModel whose
 * status comes from its latest status event. The verification status is supplied separately and
 * feeds both each row's priority state and the page-level banner event or error. Each sort field
 * gets a fixed direction.
 */
package seek.base.apply.presentation.appliedjobs

import appliedjobsmodel.AppliedJobSortOption
import appliedjobsmodel.AppliedJobUiModel
import appliedjobsmodel.AppliedJobsError
import appliedjobsmodel.AppliedJobsEvent
import appliedjobsmodel.StatusUiModel
import app.applications.events.toAppliedStatus
import app.applications.events.toStatusMessage
import apply.priority.display.toUiState
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.AppliedStatusType
import seek.base.apply.domain.model.appliedjobs.SortingMode
import seek.base.apply.domain.model.appliedjobs.StatusEvent
import seek.base.apply.domain.model.priority.PriorityApplyStatus
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.apply.presentation.R
import seek.base.apply.presentation.shared.tracking.ApplySeekPassUtmCampaign
import seek.base.core.presentation.extension.StringResource
import strings.nullToEmpty

/**
 * True when at least one snippet has a Pending priority-apply status. An empty list gives false,
 * which selects the without-pending banner.
 */
private fun List<AppliedJobSnippetDomainModel>.hasPendingApplications(): Boolean =
    any { it.priorityApplyStatus is PriorityApplyStatus.Pending }

fun StatusEvent.toStatusUiModel(isExternal: Boolean, hasActivityStatusUpdate: Boolean): StatusUiModel {
    // The raw status string must exactly match an AppliedStatusType constant name. For any other
    // value, including a different letter case, valueOf throws IllegalArgumentException.
    val status = AppliedStatusType.valueOf(this.status).toAppliedStatus()
    return StatusUiModel(
        status = status,
        statusMessage = status.toStatusMessage(isExternal),
        lastUpdated = label,
        hasActivityStatusUpdate = hasActivityStatusUpdate,
        isExternalStatus = isExternal,
    )
}

fun AppliedJobSnippetDomainModel.toAppliedJobUiModel(
    priorityApplyVerificationStatus: PriorityApplyVerificationStatus?
): AppliedJobUiModel {
    // The row status comes from the final element of statusEvents, so an empty list makes last()
    // throw NoSuchElementException. A null salary or currency label becomes an empty string.
    return AppliedJobUiModel(
        id = jobId.toString(),
        applicationRequestId = applicationRequestId,
        title = title,
        company = advertiser,
        locations = location,
        isExpired = isExpired,
        statusUiModel = statusEvents.last().toStatusUiModel(isExternal, hasActivityStatusUpdate),
        salary = salary.nullToEmpty(),
        currencyLabel = currencyLabel.nullToEmpty(),
        priorityApplyUiState = priorityApplyStatus.toUiState(priorityApplyVerificationStatus)
    )
}

/**
 * Returns an [AppliedJobsError] for [jobId] when the [PriorityApplyVerificationStatus] is an error,
 * otherwise null.
 */
fun PriorityApplyVerificationStatus?.toVerificationErrorUiModel(jobId: String? = null): AppliedJobsError? {
    return when (this) {
        is PriorityApplyVerificationStatus.Error -> AppliedJobsError(
            jobId = jobId,
            message = StringResource(R.string.applied_jobs_strong_interest_error_not_working)
        )
        else -> null
    }
}

/**
 * Application date sorts descending, and company name and job title sort ascending. The when
 * covers every enum value, so adding a sort value needs a new branch here.
 */
fun AppliedJobSort.toSortOption(): AppliedJobSortOption {
    return when (this) {
        AppliedJobSort.APPLICATION_DATE -> AppliedJobSortOption(AppliedJobSort.APPLICATION_DATE, SortingMode.DESC)
        AppliedJobSort.COMPANY_NAME -> AppliedJobSortOption(AppliedJobSort.COMPANY_NAME, SortingMode.ASC)
        AppliedJobSort.JOB_TITLE -> AppliedJobSortOption(AppliedJobSort.JOB_TITLE, SortingMode.ASC)
    }
}

/**
 * Maps [PriorityApplyVerificationStatus] to an [AppliedJobsEvent] carrying the remaining credits.
 * Returns null for states other than unverified and verified.
 */
fun PriorityApplyVerificationStatus?.toVerificationBannerUiModel(
    appliedJobsList: List<AppliedJobSnippetDomainModel>
): AppliedJobsEvent? {
    return when (this) {
        is PriorityApplyVerificationStatus.Unverified -> {
            // The tracking parameters for the applied-jobs strong-interest campaign are appended
            // to the verification link before it goes into either banner event.
            val url = ApplySeekPassUtmCampaign.appendUtmParams(
                urlToAppendParamsTo = verificationCtaUrl,
                campaign = ApplySeekPassUtmCampaign.APPLIED_JOBS_STRONG_INTEREST
            )
            // Both branches pass the same credits and link. Only the event type differs, depending
            // on whether any listed job still has a pending priority apply.
            if (appliedJobsList.hasPendingApplications()) {
                AppliedJobsEvent.UnverifiedWithPendingApplications(remainingCredits, url)
            } else {
                AppliedJobsEvent.UnverifiedWithoutPendingApplications(remainingCredits, url)
            }
        }

        is PriorityApplyVerificationStatus.Verified -> AppliedJobsEvent.PriorityApplyStatusEvent(remainingCredits, renewalDate)

        else -> null
    }
}
