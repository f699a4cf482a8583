/*
 * Maps the UI sort state to the domain SortBy, choosing the direction from the sort field alone.
 */
package apply.tracking2

import sorting.SortByState

import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortBy
import seek.base.apply.domain.model.appliedjobs.SortingMode

fun toSortBy(sortByState: SortByState): SortBy {
    return sortByState.buildSortBy()
}

/**
 * Only appliedJobSort is read from the state. Job title and company name always sort ascending,
 * while application date always sorts descending.
 */
private fun SortByState.buildSortBy(): SortBy {
    return when (this.appliedJobSort) {
        AppliedJobSort.JOB_TITLE -> {
            SortBy(
                AppliedJobSort.JOB_TITLE,
                SortingMode.ASC,
            )
        }
        AppliedJobSort.COMPANY_NAME -> {
            SortBy(
                AppliedJobSort.COMPANY_NAME,
                SortingMode.ASC,
            )
        }
        AppliedJobSort.APPLICATION_DATE -> {
            SortBy(
                AppliedJobSort.APPLICATION_DATE,
                SortingMode.DESC,
            )
        }
    }
}
