/*
 * Actions for the category feature: one carries a group's follow state, one a category group.
 */
package app.category

import seek.base.seekmax.domain.model.category.group.CategoryGroup

internal sealed class CategoryAction {
    data class FollowedStatus(val param: GroupFollowKey) : CategoryAction()
    data class UpdateGroup(val param: CategoryGroup) : CategoryAction()
}
