package threadsummaries

import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.ThreadSummariesCollection
import seek.base.seekmax.domain.model.community.SocialData
import threaddelta.ThreadDelta

/** The thread with [update]'s id replaced by it. */
fun ThreadSummariesCollection.applyUpdate(update: ThreadPost) =
    copy(threadSummaries = threadSummaries.map { if (it.id == update.id) update else it })

/** Each thread named in [counts] with its new counts. */
fun ThreadSummariesCollection.applyCounts(counts: Map<String, SocialData.Thread>) =
    copy(threadSummaries = threadSummaries.map { thread -> counts[thread.id]?.let { thread.copy(socialData = it) } ?: thread })

/** The thread [id] dropped when it is no longer a member, else marked with [flag] as having unread posts. */
fun ThreadSummariesCollection.applyMembership(id: String, membership: Boolean, flag: Boolean) =
    if (!membership) copy(threadSummaries = threadSummaries.filterNot { it.id == id })
    else copy(threadSummaries = threadSummaries.map { if (it.id == id) it.copy(hasUnreadPosts = flag) else it })

/** The listed threads first, then the others without older copies of them. */
fun ThreadSummariesCollection.applyList(delta: ThreadDelta.Listing) =
    copy(threadSummaries = delta.threads + threadSummaries.filterNot { thread -> delta.threads.any { it.id == thread.id } })

/** This page alone when it is the first ([page] 0), else after the [current] threads. */
fun ThreadSummariesCollection.updateFrom(page: Int, current: List<ThreadPost>) =
    if (page != 0) copy(threadSummaries = current + threadSummaries) else this
