/*
 * Turns a paged thread-summaries fragment into a ThreadSummariesCollection, mapping each edge
 * through mapThreadSummary with the caller's followed flag; a null fragment gives
 * ThreadSummariesCollection.empty().
 */
package seekmax.threadmapping

import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment
import seek.base.seekmax.domain.model.ThreadSummariesCollection

object ThreadSummariesMapper {
fun mapThreadSummariesCollection(
  threadSummariesCollectionFragment: ThreadSummariesCollectionFragment?,
  followed: Boolean
): ThreadSummariesCollection {
  threadSummariesCollectionFragment?.let {
    return ThreadSummariesCollection(
      threadSummaries = it.edges.map { edge ->
        edge.node.threadSummaryFragment.mapThreadSummary(
          followed = followed
        )
      },
      cursor = it.pageInfo.endCursor ?: 0,
      hasNextPage = it.pageInfo.hasNextPage,
      totalAmount = it.totalCount
    )
  } ?: return ThreadSummariesCollection.empty()
}
}
