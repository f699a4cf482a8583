package appliedjobsmodel

import seek.base.apply.domain.model.appliedjobs.AppliedJobSort

/**
 * What the candidate does on the applied jobs list.
 */
sealed class AppliedJobsAction {
    data object Retry : AppliedJobsAction()

    data class SortSelected(val sort: AppliedJobSort) : AppliedJobsAction()

    data class AppliedJobPressed(val job: AppliedJobUiModel) : AppliedJobsAction()
}
