/*
 * Maps every pinned entry's summary fragment to a ThreadPost using the given followed flag, and no
 * entry is skipped.
 */
package seekmax.threadmapping

import app.social.thread.ThreadPost
import seek.base.seekmax.data.graphql.PinnedSeekMaxThreadsQuery

internal fun PinnedSeekMaxThreadsQuery.Data.toPinnedThreads(
    followed: Boolean
): List<ThreadPost> {
    return pinnedSeekMaxThreads.map { pinnedThreadPosts ->
        pinnedThreadPosts.threadSummaryFragment.mapThreadSummary(followed)
    }
}
