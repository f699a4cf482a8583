/*
 * Maps featured thread entries to ThreadPost values, skipping null entries and entries without a
 * summary fragment. Returns an empty list when the field is absent.
 */
package seekmax.threadmapping

import app.social.thread.ThreadPost
import seek.base.seekmax.data.graphql.FeaturedSeekMaxThreadsV2Query

internal fun FeaturedSeekMaxThreadsV2Query.Data.toFeaturedThreads(
    followed: Boolean
): List<ThreadPost> {
    return featuredSeekMaxThreadsV2?.mapNotNull { featuredThreadPosts ->
        featuredThreadPosts?.threadSummaryFragment?.let {
            it.mapThreadSummary(followed)
        }
    } ?: listOf()
}
