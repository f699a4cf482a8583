package seek.base.seekmax.domain.model.category

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The category a thread was posted in; group is null when the thread has none.
 */
data class Category(
    val group: CategoryGroup?,
)
