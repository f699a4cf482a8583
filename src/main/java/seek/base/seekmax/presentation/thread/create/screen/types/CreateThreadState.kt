package seek.base.seekmax.presentation.thread.create.screen.types

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The new thread being written: the topic (community group) chosen for it, its text, whether it is being posted, and the server's reason for refusing the last post.
 */
data class CreateThreadState(
    val selectedTopic: CategoryGroup? = null,
    val description: String = "",
    val posting: Boolean = false,
    val error: String? = null,
)
