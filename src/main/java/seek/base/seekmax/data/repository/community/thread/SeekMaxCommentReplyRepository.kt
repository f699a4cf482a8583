/*
 * Posts a reply to a comment as a GraphQL mutation and returns the new reply's id. updateAndGet
 * takes the comment id and reply text as a pair. It adds the app locale's zone and language tag
 * and the device time zone, and reads the first response. An answer without a reply id becomes a
 * thrown DomainException.
 */
package seek.base.seekmax.data.repository.community.thread

import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.CreateSeekMaxReplyLegacyMutation

/**
 * Posts the signed-in viewer's reply to a comment (the delta: comment id and the reply's text);
 * returns the new reply's id, or fails with the server's reason (an empty reply, a comment gone).
 */
class SeekMaxCommentReplyRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<String, Pair<String, String>> {

    override suspend fun updateAndGet(delta: Pair<String, String>?): String = withSeekDispatcher {
        // The pair's first value is the comment id and the second the reply text. A null delta
        // throws IllegalArgumentException.
        val (commentId, content) = delta ?: throw IllegalArgumentException("a comment id and a reply are needed")
        val locale = getAppLocale()
        val mutation = CreateSeekMaxReplyLegacyMutation(
            zone = locale.country.seekZone,
            locale = locale.languageTag,
            content = content,
            timezone = ZoneId.systemDefault().id,
            commentId = commentId,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(CreateSeekMaxReplyLegacyMutation.Data::class) { it }
            .first().data?.createSeekMaxReply
        // This failure branch holds a single error rather than a list. Its message becomes a
        // user-facing error, and a null payload or message gives a generic one.
        payload?.onCreateSeekMaxReplySuccess?.reply?.id
            ?: throw DomainException(
                payload?.onCreateSeekMaxReplyFailure?.error?.message?.let { ErrorReason.UserFacingError(it) }
                    ?: ErrorReason.Errored()
            )
    }
}
