package seek.base.seekmax.domain.usecase.community.thread

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seekmax.poll.PollVote

/**
 * Votes for an option of a community thread's poll; gives the vote as the server now holds it.
 */
class VoteOnPoll(
    private val threadPollStatusRepository: MutableRepository<PollVote, PollVote>,
) {
    suspend operator fun invoke(pollId: String, optionId: String): PollVote =
        withSeekDispatcher { threadPollStatusRepository.updateAndGet(PollVote(pollId, optionId, voted = true)) }
}
