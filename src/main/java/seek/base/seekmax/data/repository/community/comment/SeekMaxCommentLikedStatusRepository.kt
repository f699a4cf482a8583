/*
 * Sends a like or unlike for a comment to the server as a GraphQL mutation and keeps the result
 * for a later read. update builds the mutation from the app locale and the delta. It reads the
 * first response and stores either a success or a failure. A success carries the new like count
 * and label. get only returns what update last stored, so update must run first.
 */
package seek.base.seekmax.data.repository.community.comment

import commentlike.CommentLikeParam
import commentlike.CommentLikeStatus
import kotlinx.coroutines.flow.first
import outcome.Outcome
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SetSeekMaxCommentLikedStatusInput
import seek.base.seekmax.data.graphql.SetSeekMaxCommentLikedStatusMutation

/**
 * Likes or unlikes a community comment for the signed-in viewer ([update]); [get] gives the last
 * answer: the comment's like state as the server now holds it, or why it was turned down.
 */
class SeekMaxCommentLikedStatusRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Outcome<CommentLikeStatus>, CommentLikeParam> {

    /**
     * Until update runs, get reports a generic failure rather than a missing value.
     */
    private var outcome: Outcome<CommentLikeStatus> = Outcome.Failure(ErrorReason.Errored())

    override suspend fun update(delta: CommentLikeParam?) = withSeekDispatcher {
        // A null delta throws IllegalArgumentException before anything is sent, and outcome keeps
        // its old value.
        val param = delta ?: throw IllegalArgumentException("a comment id and like state are needed")
        val locale = getAppLocale()
        val mutation = SetSeekMaxCommentLikedStatusMutation(
            input = SetSeekMaxCommentLikedStatusInput(zone = locale.country.seekZone, commentId = param.commentId, liked = param.liked),
            locale = locale.languageTag,
        )
        // A DomainException from the client becomes a stored failure instead of escaping. Any
        // other exception skips the assignment, so outcome keeps its previous value.
        outcome = try {
            val payload = graphqlClient.execute(mutation)
                .logGraphqlResponse(SetSeekMaxCommentLikedStatusMutation.Data::class) { it }
                .first().data?.setSeekMaxCommentLikedStatus
            // The success branch wins. Otherwise the first server error message becomes a
            // user-facing failure, and a null payload or message gives a generic error.
            payload?.onSeekMaxCommentLikedStatusSuccess?.let {
                Outcome.Success(CommentLikeStatus(it.id, it.likeCount.count, it.likeCount.label, it.liked))
            } ?: Outcome.Failure(
                payload?.onSeekMaxCommentLikedStatusFailure?.errors?.firstOrNull()?.message
                    ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
            )
        } catch (e: DomainException) {
            Outcome.Failure(e.errorReason)
        }
    }

    override suspend fun get(): Outcome<CommentLikeStatus> = outcome
}
