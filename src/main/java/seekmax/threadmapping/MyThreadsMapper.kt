/*
 * Maps the my-threads query into a ThreadSummariesCollection by passing its collection fragment,
 * or null when seekMaxMyThreadsV2 is absent, to the shared mapper.
 */
package seekmax.threadmapping

import seek.base.seekmax.data.graphql.SeekMaxMyThreadsV2Query
import seek.base.seekmax.domain.model.ThreadSummariesCollection

internal fun SeekMaxMyThreadsV2Query.Data.toMyThreads(
    followed: Boolean
): ThreadSummariesCollection {
    return ThreadSummariesMapper.mapThreadSummariesCollection(
        threadSummariesCollectionFragment = this.seekMaxMyThreadsV2?.threadSummariesCollectionFragment,
        followed = followed
    )
}
