/*
 * Produces updated copies of a thread summaries collection for community changes: new posts,
 * paging, count changes, deletions, poll votes and social-data replacements. Functions that take a
 * thread id match posts by it and return the rest unchanged, and every function hands back a copy
 * of the collection.
 */
package tormetor

import app.social.thread.ThreadPost
import communitydelta.CommunityDelta
import seek.base.seekmax.domain.model.ThreadSummariesCollection
import seek.base.seekmax.domain.model.community.thread.UpdateCountType
import calremex.applyChange

/**
 * The new thread goes first, ahead of every existing one.
 */
fun ThreadSummariesCollection.prependThread(thread: ThreadPost) = copy(threads = listOf(thread) + threads)

fun ThreadSummariesCollection.appendThreads(
    cursor: Int,
    currentThreads: List<ThreadPost>?
): ThreadSummariesCollection {
    // With a zero cursor or no current threads the collection is returned as is; otherwise the
    // threads already held come before this collection's threads.
    if (cursor != 0 && currentThreads != null) {
        return copy(threads = currentThreads + threads)
    }
    return this
}

fun ThreadSummariesCollection.applyCountUpdate(delta: CommunityDelta.RadiusOption): ThreadSummariesCollection {
    val updatedThreads =
        threads.map {
            // Only the post with the delta's thread id gets its metric changed, passing
            // isIncrement as false for any count type other than Increment.
            if (it.threadId == delta.threadId) {
                val socialThread = it.socialData
                val updatedSocialData =
                    socialThread.copy(
                        metric =
                            socialThread.metric.applyChange(
                                isIncrement = delta.updateCountType == UpdateCountType.Increment
                            )
                    )
                it.copy(socialData = updatedSocialData)
            } else {
                it
            }
        }
    return copy(threads = updatedThreads)
}

/**
 * Drops every post with that thread id; an unknown id leaves the thread list unchanged.
 */
fun ThreadSummariesCollection.removeThread(threadId: String) =
    copy(
        threads = threads.filter { it.threadId != threadId }
    )

/**
 * Applies a poll vote to a thread in the collection.
 *
 * @param threadId The thread containing the poll
 * @param pollId The poll ID to vote on (for validation)
 * @param optionId The option ID to vote for
 * @return Updated ThreadSummariesCollection with the vote applied
 */
fun ThreadSummariesCollection.applyPollVote(
    threadId: String,
    pollId: String,
    optionId: String
): ThreadSummariesCollection {
    val updatedSummaries =
        threads.map { post ->
            if (post.threadId == threadId) {
                // Posts without a poll keep a null poll, and the poll id check happens inside
                // voteOnPoll.
                post.copy(
                    poll = post.poll?.voteOnPoll(pollId, optionId)
                )
            } else {
                post
            }
        }
    return copy(threads = updatedSummaries)
}

fun ThreadSummariesCollection.applyThreadUpdate(
    delta: CommunityDelta.MisspelledKeyword
): ThreadSummariesCollection {
    val updatedSummaries =
        this.threads.map {
            if (it.threadId == delta.threadId) {
                // Social data and liked state are replaced wholesale from the delta rather than
                // adjusted.
                val updatedThread =
                    it.copy(socialData = delta.socialData, liked = delta.liked)
                updatedThread
            } else {
                it
            }
        }
    return copy(threads = updatedSummaries)
}
