/*
 * Adapts priority-apply callbacks to the applied-jobs page. Each UI callback is turned into a
 * transform of AppliedJobsPageState and given to updatePageUiState. Transition links become
 * navigation requests, and a feature toggle decides whether they are external or internal. The
 * prompt shown and any error live in two fields of the page state, and hideSheet or a toast can
 * clear them.
 */
package seek.base.apply.presentation.appliedjobs

import appliedjobsmodel.AppliedJobsAdvertiser
import appliedjobsmodel.AppliedJobsError
import appliedjobsmodel.AppliedJobsNavigation
import appliedjobsmodel.AppliedJobsState
import seek.base.apply.presentation.priorityApply.StrongInterestCallbacks
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.extension.StringOrRes
import apply.priority.display.PriorityApplyPrompt

class AppliedJobsStrongInterestCallbacks(
    private val updatePageUiState: (transform: (AppliedJobsState.AppliedJobsPageState) -> AppliedJobsState.AppliedJobsPageState) -> Unit,
    private val navigate: (AppliedJobsNavigation) -> Unit,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : StrongInterestCallbacks {

    /**
     * Dismissal leaves the page state untouched, so any prompt stays set until hideSheet clears
     * it.
     */
    override fun onDismissed() {
    }

    override fun showPrompt(prompt: PriorityApplyPrompt) {
        updatePageUiState { state ->
            state.copy(priorityApplyPrompt = prompt)
        }
    }

    /**
     * Dialogs share the priorityApplyPrompt field with prompts, so showing one replaces the other.
     */
    override fun showDialog(dialog: PriorityApplyPrompt.MarkPrioritizedDialog) {
        updatePageUiState { state ->
            state.copy(priorityApplyPrompt = dialog)
        }
    }

    override fun showError(jobId: String, errorMessage: StringOrRes?) {
        updatePageUiState { state ->
            state.copy(error = AppliedJobsError(jobId, errorMessage))
        }
    }

    /**
     * Sets the same error state as showError, so this page does not tell the two
     * apart.
     */
    override fun showNotEligibleError(jobId: String, errorMessage: StringOrRes?) {
        updatePageUiState { state ->
            state.copy(error = AppliedJobsError(jobId, errorMessage))
        }
    }

    override fun hideSheet() {
        updatePageUiState { state -> state.copy(priorityApplyPrompt = null) }
    }

    override suspend fun navigateToTransition(transitionUrl: String) {
        // The toggle is read again on every call. When it is on the URL opens externally, and when
        // it is off it opens internally.
        when (isFeatureToggleOn("applySeekPassSSO")) {
            true -> navigate(AppliedJobsNavigation.AppliedJobsExternalUrl(transitionUrl))
            false -> navigate(AppliedJobsNavigation.AppliedJobsInternalUrl(transitionUrl))
        }
    }

    override fun setStrongInterestToast(advertiserName: String, shouldShowToast: Boolean) {
        // When shouldShowToast is false nothing changes, and any current error stays. When it is
        // true the advertiser is set and the error is cleared together.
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
