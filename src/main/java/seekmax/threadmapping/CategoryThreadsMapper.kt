/*
 * Maps the category threads query into a ThreadSummariesCollection by handing its collection
 * fragment, or null when categorySeekMaxThreads is absent, to the shared mapper.
 */
package seekmax.threadmapping

import seek.base.seekmax.data.graphql.CategorySeekMaxThreadsQuery
import seek.base.seekmax.domain.model.ThreadSummariesCollection

internal fun CategorySeekMaxThreadsQuery.Data.toThreadSummaries(
    followed: Boolean
): ThreadSummariesCollection {
    return ThreadSummariesMapper.mapThreadSummariesCollection(
        threadSummariesCollectionFragment = this.categorySeekMaxThreads?.threadSummariesCollectionFragment,
        followed = followed
    )
}
