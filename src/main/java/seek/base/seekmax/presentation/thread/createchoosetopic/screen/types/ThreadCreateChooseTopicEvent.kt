package seek.base.seekmax.presentation.thread.createchoosetopic.screen.types

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * What the user does on the choose-topic step.
 */
sealed interface ThreadCreateChooseTopicEvent {
    data class TopicSelected(val topic: CategoryGroup) : ThreadCreateChooseTopicEvent
}
