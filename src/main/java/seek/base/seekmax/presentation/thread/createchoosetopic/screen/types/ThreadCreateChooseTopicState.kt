package seek.base.seekmax.presentation.thread.createchoosetopic.screen.types

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The topics (community groups) a new thread can be posted in, and the reason they could not be read.
 */
data class ThreadCreateChooseTopicState(
    val topics: List<CategoryGroup> = emptyList(),
    val error: String? = null,
)
