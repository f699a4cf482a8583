package seek.base.seekmax.presentation.thread.create.screen.types

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * What the user does while writing a new thread.
 */
sealed interface CreateThreadAction {
    data class TopicSelected(val topic: CategoryGroup) : CreateThreadAction

    data class DescriptionChanged(val description: String) : CreateThreadAction

    data object PostPressed : CreateThreadAction
}
