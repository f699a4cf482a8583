package seekmax.threadmapping

import seek.base.seekmax.data.graphql.MoreSeekMaxThreadsQuery
import seek.base.seekmax.domain.model.ThreadSummariesCollection

internal fun MoreSeekMaxThreadsQuery.Data.toMoreThreads(
    followed: Boolean
): ThreadSummariesCollection {
    // A null moreSeekMaxThreads result passes null on to the shared collection mapper.
    return ThreadSummariesMapper.mapThreadSummariesCollection(
        threadSummariesCollectionFragment = this.moreSeekMaxThreads?.threadSummariesCollectionFragment,
        followed = followed
    )
}
