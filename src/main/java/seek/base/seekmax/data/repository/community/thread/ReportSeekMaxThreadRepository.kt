/*
 * Sends a thread report to the server as a GraphQL mutation and returns nothing on success. update
 * reads the app locale for the zone and language tag and sends the delta's id and reason. Any
 * answer without a success branch becomes a thrown DomainException.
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
import seek.base.seekmax.data.graphql.ReportSeekMaxThreadMutation
import seekmaxparams.CommentReportDelta

/**
 * Reports a community thread (the delta's id) for moderation; fails with the moderation's message
 * when the server turns the report down.
 */
class ReportSeekMaxThreadRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Unit, CommentReportDelta> {

    override suspend fun update(delta: CommentReportDelta?) = withSeekDispatcher {
        // A null delta throws IllegalArgumentException before any request is made.
        val report = delta ?: throw IllegalArgumentException("a thread id and reason are needed")
        val locale = getAppLocale()
        // The delta's commentId field carries the thread's id here.
        val mutation = ReportSeekMaxThreadMutation(
            id = report.commentId,
            reason = report.reason,
            zone = locale.country.seekZone,
            locale = locale.languageTag,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(ReportSeekMaxThreadMutation.Data::class) { it }
            .first().data?.reportSeekMaxThread
        // Success is judged only by the success branch being present, so a null payload or null
        // data counts as a failure too.
        if (payload?.onReportSeekMaxThreadSuccess == null) {
            // The first server error message becomes a user-facing error. With no message, a
            // generic error is thrown.
            throw DomainException(
                payload?.onReportSeekMaxThreadFailure?.errors?.firstOrNull()?.message
                    ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
            )
        }
    }
}
