/*
 * Sends user feedback to the server as a GraphQL mutation. update runs inside withSeekDispatcher
 * and picks a path from isLoggedIn. The logged-in path sends message and device through the
 * feedbackLoggedIn mutation. The other path also sends email through the feedback mutation. Both
 * paths read the zone, convert the change, call mutate and then log the outcome.
 */
package seek.base.feedback.data.repository

import feedback.FeedbackChange

import kotlinx.coroutines.flow.collect

import seek.base.common.model.Country
import seek.base.common.repository.CommentReportRepository
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logResponse
import seek.base.feedback.data.graphql.SubmitFeedbackMutation
import seek.base.feedback.data.graphql.SubmitLoggedInFeedbackMutation
import seek.base.feedback.data.model.convertLoggedInToData
import seek.base.feedback.data.model.convertToData
import seek.base.feedback.data.model.convertToGraphQl

internal class SubmitFeedbackRepository(
    private val graphqlClient: GraphqlClient,
    private val countryRepository: Repository<Country>
) : CommentReportRepository<FeedbackChange> {

    override suspend fun update(delta: FeedbackChange) {
        withSeekDispatcher {
            if (delta.isLoggedIn) {
                submitLoggedIn(delta)
            } else {
                submitNotLoggedIn(delta)
            }
        }
    }

    private suspend fun submitLoggedIn(delta: FeedbackChange) {
        // The zone is read from the country repository on every submit, so it reflects the country
        // at that moment.
        val zone = countryRepository.get().seekZone

        val input = delta.convertLoggedInToData()
        val mutation = SubmitLoggedInFeedbackMutation(input.convertToGraphQl(zone))

        val result = graphqlClient.mutate(mutation)

        // A present success fragment counts as success. On failure the error messages are joined
        // with the default ", ", so "a" and "b" become "a, b". The flow returned by logResponse is
        // collected here, and its values are discarded.
        result.logResponse(
            { it.feedbackLoggedIn?.onFeedbackSuccess != null },
            { it.feedbackLoggedIn?.onFeedbackFailure?.errors?.joinToString { error -> error.message } }
        ).collect()
    }

    private suspend fun submitNotLoggedIn(delta: FeedbackChange) {
        val zone = countryRepository.get().seekZone

        val input = delta.convertToData()
        val mutation = SubmitFeedbackMutation(input.convertToGraphQl(zone))

        val result = graphqlClient.mutate(mutation)

        result.logResponse(
            { it.feedback?.onFeedbackSuccess != null },
            { it.feedback?.onFeedbackFailure?.errors?.joinToString { error -> error.message } }
        ).collect()
    }
}
