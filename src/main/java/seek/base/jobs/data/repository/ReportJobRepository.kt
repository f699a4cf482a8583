/*
 * Builds a ReportJobMutation from the report's fields, sends it through the GraphQL client and
 * uses only the first response the mutate flow emits. The call returns normally only when the
 * server's reportJob result is true; every other outcome throws a DomainException.
 */
package seek.base.jobs.data.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.ReportJobInput
import seek.base.jobs.data.graphql.ReportJobMutation

/**
 * Sends a job ad report (ReportJob); a report the server does not take is an error.
 */
class ReportJobRepository(private val graphqlClient: GraphqlClient) {

    suspend fun report(jobId: Int, reason: String, email: String, comment: String?, country: String) {
        // A null comment is sent as absent. The country is always sent as present.
        val mutation = ReportJobMutation(
            ReportJobInput(
                jobId = jobId,
                reason = reason,
                comment = Optional.presentIfNotNull(comment),
                email = email,
                country = Optional.present(country),
            )
        )
        val response = try {
            graphqlClient.mutate(mutation).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        // Missing data, a null reportJob and false all count as a refused report.
        if (response.data?.reportJob != true) throw DomainException(ErrorReason.Errored())
    }
}
