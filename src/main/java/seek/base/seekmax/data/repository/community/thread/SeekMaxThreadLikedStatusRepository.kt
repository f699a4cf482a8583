/*
 * Sets a thread's liked state through a GraphQL mutation and returns the like state the server
 * answers with. updateAndGet takes the thread id and new state as a pair and adds the app locale's
 * zone and language tag. It reads only the first response and throws a DomainException when there
 * is no success branch.
 */
package seek.base.seekmax.data.repository.community.thread

import kotlinx.coroutines.flow.first
import model.LikedStatus
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SetSeekMaxThreadLikedStatusInput
import seek.base.seekmax.data.graphql.SetSeekMaxThreadLikedStatusMutation

/**
 * Likes or unlikes a community thread for the signed-in viewer (the delta: thread id and the new
 * state); returns the thread's like state as the server now holds it, or fails with the server's
 * message.
 */
class SeekMaxThreadLikedStatusRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<LikedStatus, Pair<String, Boolean>> {

    override suspend fun updateAndGet(delta: Pair<String, Boolean>?): LikedStatus = withSeekDispatcher {
        // The pair's first value is the thread id and the second the wanted state. A null delta
        // throws IllegalArgumentException.
        val (threadId, liked) = delta ?: throw IllegalArgumentException("a thread id and like state are needed")
        val locale = getAppLocale()
        val mutation = SetSeekMaxThreadLikedStatusMutation(
            input = SetSeekMaxThreadLikedStatusInput(zone = locale.country.seekZone, threadId = threadId, liked = liked),
            locale = locale.languageTag,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(SetSeekMaxThreadLikedStatusMutation.Data::class) { it }
            .first().data?.setSeekMaxThreadLikedStatus
        // The id, count, label and liked flag all come from the server's answer, not from the
        // request, so the caller gets the server's numbers rather than a local guess.
        payload?.onSeekMaxThreadLikedStatusSuccess?.let {
            // Without a success branch, the first server error message becomes a user-facing
            // error. A null payload or message gives a generic one.
            LikedStatus(moduleThreadId = it.id, likeCount = it.likeCount.count, likeLabel = it.likeCount.label, isLiked = it.liked)
        } ?: throw DomainException(
            payload?.onSeekMaxThreadLikedStatusFailure?.errors?.firstOrNull()?.message
                ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
        )
    }
}
