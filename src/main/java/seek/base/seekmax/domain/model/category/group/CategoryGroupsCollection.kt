package seek.base.seekmax.domain.model.category.group

/**
 * A page of community groups, and whether more groups are to load.
 */
data class CategoryGroupsCollection(
    val groups: List<CategoryGroup>,
    val hasNextPage: Boolean,
)
