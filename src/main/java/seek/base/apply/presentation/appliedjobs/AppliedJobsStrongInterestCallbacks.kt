package seek.base.apply.presentation.appliedjobs

import appliedjobsmodel.AppliedJobsAdvertiser
import appliedjobsmodel.AppliedJobsError
import appliedjobsmodel.AppliedJobsNavigation
import appliedjobsmodel.AppliedJobsState
import seek.base.apply.presentation.priorityApply.StrongInterestCallbacks
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.extension.StringOrRes
import apply.priority.display.PriorityApplyPrompt

/**
 * Passes strong-interest events to the applied jobs page. Every state change is a transform of the
 * current page state through updatePageUiState.
 */
class AppliedJobsStrongInterestCallbacks(
    private val updatePageUiState: (transform: (AppliedJobsState.AppliedJobsPageState) -> AppliedJobsState.AppliedJobsPageState) -> Unit,
    private val navigate: (AppliedJobsNavigation) -> Unit,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : StrongInterestCallbacks {

    override fun onDismissed() {
    }

    override fun onShowPrompt(prompt: PriorityApplyPrompt) {
        updatePageUiState { state ->
            state.copy(priorityApplyPrompt = prompt)
        }
    }

    /**
     * The dialog goes into the same priorityApplyPrompt slot as other prompts, so it replaces any
     * prompt already showing.
     */
    override fun onShowMarkPrioritizedDialog(dialog: PriorityApplyPrompt.MarkPrioritizedDialog) {
        updatePageUiState { state ->
            state.copy(priorityApplyPrompt = dialog)
        }
    }

    override fun onStrongInterestError(jobId: String, errorMessage: StringOrRes) {
        updatePageUiState { state ->
            state.copy(error = AppliedJobsError(jobId, errorMessage))
        }
    }

    /**
     * Sets the same error state as onStrongInterestError, so this page does not tell the two
     * apart.
     */
    override fun onStrongInterestNotEligibleError(jobId: String, errorMessage: StringOrRes) {
        updatePageUiState { state ->
            state.copy(error = AppliedJobsError(jobId, errorMessage))
        }
    }

    override fun onDismissPrompt() {
        updatePageUiState { state -> state.copy(priorityApplyPrompt = null) }
    }

    override suspend fun onNavigateToVerify(transitionUrl: String) {
        // The toggle only picks the navigation kind. The same transitionUrl is passed either way.
        when (isFeatureToggleOn("applySeekPassSSO")) {
            true -> navigate(AppliedJobsNavigation.AppliedJobsExternalUrl(transitionUrl))
            false -> navigate(AppliedJobsNavigation.AppliedJobsInternalUrl(transitionUrl))
        }
    }

    override fun onMarkAsPreferredSuccess(advertiserName: String, shouldShowToast: Boolean) {
        // When no toast is wanted, the page state is left untouched, including any current error.
        if (shouldShowToast) {
            updatePageUiState { state ->
                state.copy(
                    preferredAdvertiser = AppliedJobsAdvertiser.PreferredAdvertiser(advertiserName),
                    error = null
                )
            }
        }
    }
}
