package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A local community group: its ids, name, members and description.
 */
data class SeekMaxCategoryGroupDetailLocalFragment(
    val groupId: String,
    val categoryId: String,
    val name: String,
    val memberCount: MemberCount,
    val description: String,
) : Fragment.Data {
    data class MemberCount(
        val count: Int,
        val label: String,
    )

}
