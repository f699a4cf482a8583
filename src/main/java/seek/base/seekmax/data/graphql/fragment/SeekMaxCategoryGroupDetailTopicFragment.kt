package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A topic community group: its ids, name, members and category code.
 */
data class SeekMaxCategoryGroupDetailTopicFragment(
    val groupId: String,
    val categoryId: String,
    val name: String,
    val memberCount: MemberCount,
    val categoryCode: String,
) : Fragment.Data {
    data class MemberCount(
        val count: Int,
        val label: String,
    )

}
