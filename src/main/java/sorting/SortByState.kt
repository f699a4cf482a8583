package sorting

import seek.base.apply.domain.model.appliedjobs.AppliedJobSort

/**
 * The applied jobs' chosen sort field; its direction follows from the field (SortByMapper).
 */
data class SortByState(
    val appliedJobSort: AppliedJobSort,
)
