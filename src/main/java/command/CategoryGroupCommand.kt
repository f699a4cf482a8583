package command

import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * A change to the community groups the app holds: a group read on its own is added (or replaces
 * the one held), or a group's follow state changed.
 */
sealed class CategoryGroupCommand {
    data class Add(val group: CategoryGroup) : CategoryGroupCommand()

    data class Follow(val groupId: String, val followed: Boolean) : CategoryGroupCommand()
}
