/*
 * Builds a local CategoryGroup from a group summary fragment, copying its ids, name and
 * description and pairing the member count with its label. The follow state comes from the caller.
 */
package seekmax.mapper

import seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.group.CategoryGroup

object LocalCategoryGroupMapper {
    /**
     * followed is stored as given and is not looked up here.
     */
    fun mapSummary(fragment: AldaRelGroupSummaryLocalFragment, followed: Boolean): CategoryGroup =
        CategoryGroup.Local(
            groupId = fragment.groupId,
            categoryId = fragment.categoryId,
            name = fragment.name,
            memberCount = CalreMex(count = fragment.memberCount.count, label = fragment.memberCount.label),
            followed = followed,
            description = fragment.description,
        )
}
