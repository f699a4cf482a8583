package seek.base.apply.presentation.appliedjobs.old

import seek.base.apply.domain.model.appliedjobs.SortBy

/**
 * Where the older applied jobs list goes: the sort options, starting at [sortBy]; the chosen one goes to [onSortSelected].
 */
interface AppliedJobsNavigator {
    fun showSortOptions(sortBy: SortBy, onSortSelected: (SortBy) -> Unit)
}
