package seek.base.apply.domain.model.appliedjobs

/**
 * A sort order for applied jobs: the field and its direction.
 */
data class SortBy(
    val appliedJobSort: AppliedJobSort,
    val sortingMode: SortingMode,
)
