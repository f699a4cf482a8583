/*
 * Holds one page of module-home nodes with cursor paging data and a total count, as read and
 * written by the matching response adapter.
 */
package seek.base.seekmax.data.graphql.fragment

data class SeekMaxModulesHomeCollectionFragment(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
    val totalCount: Int
) {
    data class Edge(
        val node: Node
    )

    data class Node(
        val __typename: String,
        val seekMaxModuleHomeFragment: SeekMaxModuleHomeFragment
    )

    data class PageInfo(
        val endCursor: Int?,
        val hasNextPage: Boolean
    )
}
