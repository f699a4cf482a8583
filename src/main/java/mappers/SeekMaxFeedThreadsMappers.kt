package mappers

import app.social.thread.ThreadPost
import seek.base.seekmax.data.graphql.SeekMaxFeedThreadsQuery
import seekmax.threadmapping.mapThreadSummary

/** The feed's threads in the server's order; none when the feed is absent. */
fun SeekMaxFeedThreadsQuery.Data.toThreadsTyped(followed: Boolean): List<ThreadPost> =
    seekMaxFeedThreads?.edges.orEmpty().map { it.node.content.threadSummaryFragment.mapThreadSummary(followed) }
