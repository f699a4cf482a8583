package appliedjobsmodel

import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortingMode

/**
 * A sort the list offers: the field and its direction.
 */
data class AppliedJobSortOption(
    val sort: AppliedJobSort,
    val mode: SortingMode,
)
