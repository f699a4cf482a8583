package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A page of modules (each its summary) with where the next page starts and how many there are in all.
 */
data class ModuleSummariesCollectionFragment(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
    val totalCount: Int,
) : Fragment.Data {
    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val moduleSummaryFragment: ModuleSummaryFragment,
    )

    data class PageInfo(
        val endCursor: Int?,
        val hasNextPage: Boolean,
    )

}
