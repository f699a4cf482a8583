package seek.base.seekmax.presentation.thread.createchoosetopic.screen

import navresult.PickerResultBase
import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * What the choose-topic step hands back to the new thread below it: the topic chosen.
 */
data class ThreadCreateChooseTopicResult(
    val topic: CategoryGroup,
) : PickerResultBase
