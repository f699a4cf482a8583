/*
 * Builds a topic CategoryGroup from a group summary fragment in the same way as the local mapper,
 * but with no description. The follow state comes from the caller.
 */
package seekmax.mapper

import seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryTopicFragment
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.group.CategoryGroup

object TopicCategoryGroupMapper {
    fun mapSummary(fragment: AldaRelGroupSummaryTopicFragment, followed: Boolean): CategoryGroup =
        CategoryGroup.Topic(
            groupId = fragment.groupId,
            categoryId = fragment.categoryId,
            name = fragment.name,
            memberCount = CalreMex(count = fragment.memberCount.count, label = fragment.memberCount.label),
            followed = followed,
        )
}
