package tormetor

import app.social.thread.ThreadPost
import communitydelta.CommunityDelta
import seek.base.seekmax.domain.model.community.thread.UpdateCountType
import calremex.applyChange

/**
 * Same rule as the collection's applyCountUpdate: matching threads get a changed metric, the rest
 * pass through.
 */
fun List<ThreadPost>.applyCountUpdates(delta: CommunityDelta.RadiusOption) =
    this.map {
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

/**
 * Applies a poll vote to a thread in the list.
 *
 * @param threadId The thread containing the poll
 * @param pollId The poll ID to vote on (for validation)
 * @param optionId The option ID to vote for
 * @return Updated list with the vote applied
 */
fun List<ThreadPost>.applyPollVotes(
    threadId: String,
    pollId: String,
    optionId: String
) = this.map { post ->
    if (post.threadId == threadId) {
        // A null poll stays null; a poll whose id differs from pollId is returned unchanged.
        post.copy(
            poll = post.poll?.voteOnPoll(pollId, optionId)
        )
    } else {
        post
    }
}

fun List<ThreadPost>.applyThreadUpdates(delta: CommunityDelta.MisspelledKeyword) =
    map {
        if (it.threadId == delta.threadId) {
            // socialData and liked are replaced outright by the delta's values.
            it.copy(socialData = delta.socialData, liked = delta.liked)
        } else {
            it
        }
    }
