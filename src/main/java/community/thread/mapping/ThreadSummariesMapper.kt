/*
 * Converts a paged summaries collection, mapping each post through toThreadItem and copying the
 * paging fields unchanged.
 */
package community.thread.mapping

import drm.ThreadSummaries
import seek.base.seekmax.domain.model.ThreadSummariesCollection

fun ThreadSummariesCollection.toThreadSummaries(): ThreadSummaries = ThreadSummaries(
  threadItems = threadPosts.map { it.toThreadItem() },
  totalCount = totalCount,
  hasNextPage = hasNextPage,
  pageNumber = pageNumber,
)
