/*
 * Holds one page of thread summaries: edges wrap nodes carrying a typename and the spread
 * ThreadSummaryFragment, plus paging info and a total count.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ThreadSummariesCollectionFragment(
  val edges: List<Edge>,
  val pageInfo: PageInfo,
  val totalCount: Int,
) : Fragment.Data {
  data class Edge(
    val node: Node,
  )

  data class Node(
    val __typename: String,
    val threadSummaryFragment: ThreadSummaryFragment,
  )

  data class PageInfo(
    val endCursor: Int?,
    val hasNextPage: Boolean,
  )
}
