package seekmax.threadmapping

import app.social.thread.ThreadPost
import seek.base.seekmax.data.graphql.PinnedSeekMaxThreadsV2Query

internal fun PinnedSeekMaxThreadsV2Query.Data.toPinnedThreads(
    followed: Boolean
): List<ThreadPost> {
    // Null posts or posts missing a fragment are skipped, and a null list gives empty.
    return pinnedSeekMaxThreadsV2?.mapNotNull { pinnedThreadPosts ->
        pinnedThreadPosts?.threadSummaryFragment?.let {
            ThreadSummaryMapper.mapThreadSummary(it, followed)
        }
    } ?: listOf()
}
