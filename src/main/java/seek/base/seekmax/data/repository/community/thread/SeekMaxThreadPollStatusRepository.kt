/*
 * Sets a vote on one option of a thread's poll through a GraphQL mutation and returns the vote the
 * server answers with. updateAndGet sends the poll id, option id and voted flag with the app
 * locale's zone and language tag. It reads the first response and maps its success branch to a
 * PollVote.
 */
package seek.base.seekmax.data.repository.community.thread

import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SetSeekMaxThreadPollStatusInput
import seek.base.seekmax.data.graphql.SetSeekMaxThreadPollStatusMutation
import seekmax.poll.PollVote
import seekmax.threadmapping.toPollStatus

/**
 * Sends the signed-in viewer's vote in a community thread's poll; returns the vote as the server
 * now holds it, or fails with the server's message.
 */
class SeekMaxThreadPollStatusRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<PollVote, PollVote> {

    override suspend fun updateAndGet(delta: PollVote?): PollVote = withSeekDispatcher {
        // A null delta throws IllegalArgumentException before anything is sent.
        val vote = delta ?: throw IllegalArgumentException("a poll, option and vote are needed")
        val locale = getAppLocale()
        // The voted flag is sent as it stands, so this one call serves both setting and clearing
        // the vote on that option.
        val mutation = SetSeekMaxThreadPollStatusMutation(
            input = SetSeekMaxThreadPollStatusInput(
                zone = locale.country.seekZone,
                pollId = vote.pollId,
                optionId = vote.optionId,
                voted = vote.voted,
            ),
            locale = locale.languageTag,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(SetSeekMaxThreadPollStatusMutation.Data::class) { it }
            .first().data?.setSeekMaxThreadPollStatus
        // Any answer without a success branch throws a DomainException. It carries the first
        // server error message as a user-facing error, or a generic error when the payload or
        // message is null.
        payload?.onSeekMaxThreadPollStatusSuccess?.toPollStatus() ?: throw DomainException(
            payload?.onSeekMaxThreadPollStatusFailure?.errors?.firstOrNull()?.message
                ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
        )
    }
}
