package seek.base.seekmax.presentation.thread.create.screen.types

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The new thread being written: the topics (community groups) it can be posted in, the chosen one,
 * its text, whether it is being posted, and the server's reason for refusing the last post.
 */
data class CreateThreadState(
    val topics: List<CategoryGroup> = emptyList(),
    val selectedTopic: CategoryGroup? = null,
    val description: String = "",
    val posting: Boolean = false,
    val error: String? = null,
)
