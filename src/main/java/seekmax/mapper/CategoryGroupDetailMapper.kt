package seekmax.mapper

import seek.base.seekmax.data.graphql.AldaRelGroupQuery
import seek.base.seekmax.data.graphql.AldaRelGroupsQuery
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The community groups of a page, each local or topic group with the follow state [followed]
 * gives for its id; a node of neither kind is left out.
 */
fun AldaRelGroupsQuery.Data.toCategoryGroups(followed: (String) -> Boolean): List<CategoryGroup> =
    aldaRelGroups?.edges.orEmpty().mapNotNull { edge ->
        edge?.node?.let { it.onAldaRelGroupLocal?.seekMaxCategoryGroupDetailLocalFragment?.toCategoryGroup(followed) }
            ?: edge?.node?.onAldaRelGroupTopic?.seekMaxCategoryGroupDetailTopicFragment?.toCategoryGroup(followed)
    }

/**
 * The one community group read, or null when the server has no such group.
 */
fun AldaRelGroupQuery.Data.toCategoryGroup(followed: (String) -> Boolean): CategoryGroup? =
    aldaRelGroup?.onAldaRelGroupLocal?.seekMaxCategoryGroupDetailLocalFragment?.toCategoryGroup(followed)
        ?: aldaRelGroup?.onAldaRelGroupTopic?.seekMaxCategoryGroupDetailTopicFragment?.toCategoryGroup(followed)

private fun SeekMaxCategoryGroupDetailLocalFragment.toCategoryGroup(followed: (String) -> Boolean) = CategoryGroup.Local(
    groupId = groupId,
    categoryId = categoryId,
    name = name,
    memberCount = CalreMex(memberCount.count, memberCount.label),
    followed = followed(groupId),
    description = description,
)

private fun SeekMaxCategoryGroupDetailTopicFragment.toCategoryGroup(followed: (String) -> Boolean) = CategoryGroup.Topic(
    groupId = groupId,
    categoryId = categoryId,
    name = name,
    memberCount = CalreMex(memberCount.count, memberCount.label),
    followed = followed(groupId),
)
