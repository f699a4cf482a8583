package seekmax.threadmapping

import seek.base.seekmax.data.graphql.MoreSeekMaxThreadsV2Query
import seek.base.seekmax.domain.model.ThreadSummariesCollection

internal fun MoreSeekMaxThreadsV2Query.Data.toMoreThreads(
    followed: Boolean
): ThreadSummariesCollection {
    // A null moreSeekMaxThreadsV2 result passes null on to the shared collection mapper.
    return ThreadSummariesMapper.mapThreadSummariesCollection(
        threadSummariesCollectionFragment = this.moreSeekMaxThreadsV2?.threadSummariesCollectionFragment,
        followed = followed
    )
}
