/*
 * Copies the poll id, option id and voted flag from a successful poll status mutation into a
 * PollVote.
 */
package seekmax.threadmapping

import seek.base.seekmax.data.graphql.SetSeekMaxThreadPollStatusMutation
import seekmax.poll.PollVote

internal fun SetSeekMaxThreadPollStatusMutation.OnSeekMaxThreadPollStatusSuccess.toPollStatus(): PollVote {
    return PollVote(
        pollId = pollId,
        optionId = optionId,
        voted = voted
    )
}
