package priorityapplyui

import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus

/**
 * The priority-apply verification as the page shows it: still to do (with the address that does
 * it) or done.
 */
sealed class PriorityApplyVerificationUiState {
    data class Actionable(val ctaUrl: String) : PriorityApplyVerificationUiState()
    data object Completed : PriorityApplyVerificationUiState()
}

/**
 * Unverified is actionable, verified completed; an errored status has no state to show.
 */
fun mapToPriorityApplyVerificationUiState(status: PriorityApplyVerificationStatus): PriorityApplyVerificationUiState? =
    when (status) {
        is PriorityApplyVerificationStatus.Unverified -> PriorityApplyVerificationUiState.Actionable(status.verificationCtaUrl)
        is PriorityApplyVerificationStatus.Verified -> PriorityApplyVerificationUiState.Completed
        PriorityApplyVerificationStatus.Error -> null
    }
