package appliedjobsmodel

import apply.priority.display.PriorityApplyPrompt
import seek.base.common.model.ErrorReason

/**
 * What My activity's applied jobs list shows: loading, a failed fetch, or the page of jobs.
 */
sealed class AppliedJobsState {

    data object Loading : AppliedJobsState()

    data class Error(val errorReason: ErrorReason) : AppliedJobsState()

    /**
     * The candidate's applied jobs in [sortOption]'s order, with the notice of the move of the
     * applied jobs when there is one, and what the strong-interest prompts left to show.
     */
    data class AppliedJobsPageState(
        val jobs: List<AppliedJobUiModel>,
        val sortOption: AppliedJobSortOption,
        val migrationMessage: String? = null,
        val priorityApplyPrompt: PriorityApplyPrompt? = null,
        val error: AppliedJobsError? = null,
        val preferredAdvertiser: AppliedJobsAdvertiser? = null,
        val event: AppliedJobsEvent? = null,
    ) : AppliedJobsState()
}
