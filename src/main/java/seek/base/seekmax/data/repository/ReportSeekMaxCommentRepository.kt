/*
 * Reports a comment by sending a GraphQL mutation built from the report delta and the current app
 * locale, inside withSeekDispatcher.
 */
package seek.base.seekmax.data.repository

import kotlinx.coroutines.flow.collect
import seekmaxparams.CommentReportDelta
import seek.base.common.repository.CommentReportRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlMutationResponse
import seek.base.seekmax.data.graphql.ReportSeekMaxCommentMutation

class ReportSeekMaxCommentRepository(
  private val graphqlClient: GraphqlClient,
  private val getAppLocale: GetAppLocale,
  ) : CommentReportRepository<CommentReportDelta> {

  override suspend fun update(delta: CommentReportDelta) =
    withSeekDispatcher {
      val locale = getAppLocale()
      val mutation = ReportSeekMaxCommentMutation(
        commentId = delta.commentId,
        reason = delta.reason,
        seekZone = locale.country.seekZone,
        locale = locale.languageTag
      )

      // collect() with no action drains the mutation flow, so update suspends until that flow
      // completes; both callbacks are empty, so no part of the response reaches the caller.
      graphqlClient.mutate(
        mutation = mutation,
      ).logGraphqlMutationResponse(
        { },
        { }
      ).collect()
    }
}
