/*
 * Extension helpers on AppliedJobsViewModel for priority apply. They build the strong-interest
 * callbacks and check each priority status change against the candidate's verification status. A
 * mismatch is logged as non-fatal, but the change is still passed on to priorityApplyHandler.
 */
package seek.base.apply.presentation.appliedjobs

import appliedjobsmodel.AppliedJobsEvent
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.model.priority.PriorityApplyCredit
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.common.utils.ErrorLogger

/**
 * Function references tie the callbacks to this view model's state updates and navigation
 * requests.
 */
internal fun AppliedJobsViewModel.handleStrongInterestCallbacks() =
    AppliedJobsStrongInterestCallbacks(
        ::updatePageUiState,
        ::requestNavigation,
        isFeatureToggleOn
    )

internal suspend fun AppliedJobsViewModel.handlePriorityStatusChanged(priorityApplicationStatusChanged: ApplicationChange.ApplicationPriorityApplicationStatusChanged) {
    val status = priorityApplyVerificationStatus
    // For example, an Unverified status with a Prioritized credit logs "unverified to verified".
    // These checks only log and never stop the handler call below.
    if (isUnverifiedPrioritized(priorityApplicationStatusChanged, status)) {
        logStateMismatch(priorityApplicationStatusChanged.applicationRequestId, "unverified to verified")
    } else if (isVerifiedPending(priorityApplicationStatusChanged, status)) {
        logStateMismatch(priorityApplicationStatusChanged.applicationRequestId, "verified to unverified")
    }
    priorityApplyHandler.handleStatusChanged(priorityApplicationStatusChanged)
}

private fun isVerifiedPending(
    statusChanged: ApplicationChange.ApplicationPriorityApplicationStatusChanged,
    verificationStatus: PriorityApplyVerificationStatus
) = verificationStatus is PriorityApplyVerificationStatus.Verified && statusChanged.priorityApplyCredit is PriorityApplyCredit.Pending

private fun isUnverifiedPrioritized(
    statusChanged: ApplicationChange.ApplicationPriorityApplicationStatusChanged,
    verificationStatus: PriorityApplyVerificationStatus
) = verificationStatus is PriorityApplyVerificationStatus.Unverified && statusChanged.priorityApplyCredit is PriorityApplyCredit.Prioritized

private fun logStateMismatch(
    applicationRequestId: String,
    transition: String
) {
    // Logged as non-fatal, so the mismatch is recorded and the app keeps running.
    ErrorLogger.logNonFatal(
        IllegalStateException("Candidate state mismatch for applied job priority state"),
        "State changed from $transition: $applicationRequestId"
    )
}

/**
 * True only for PriorityApplyStatusEvent, not for any other event type.
 */
fun AppliedJobsEvent.isStatusChangeEvent(): Boolean = this is AppliedJobsEvent.PriorityApplyStatusEvent
