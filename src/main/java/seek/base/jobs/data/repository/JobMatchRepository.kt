/*
 * Creates and reads a candidate's job match analysis through GraphqlClient. Both calls share one
 * run helper that keeps the first response and maps Apollo failures to DomainException. create and
 * get differ on a missing result: create treats it as an error, while get treats it as no match.
 */
package seek.base.jobs.data.repository

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import jobs.mapping.toJobMatchAnalysis
import jobs.mapping.toJobMatchAnalysisFromQuery
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.CreateCandidateJobMatchRequestInput
import seek.base.jobs.data.graphql.CreateJobMatchMutation
import seek.base.jobs.data.graphql.GetJobMatchQuery
import seek.base.jobs.domain.model.detail.JobMatchAnalysisDomainModel

/**
 * The candidate's job match analysis of a job: asked for (CreateJobMatch), then read again
 * (GetJobMatch) while it is in progress.
 */
class JobMatchRepository(private val graphqlClient: GraphqlClient) {

    suspend fun create(jobId: String): JobMatchAnalysisDomainModel =
        run(CreateJobMatchMutation(CreateCandidateJobMatchRequestInput(jobId))).createCandidateJobMatchRequest
            ?.toJobMatchAnalysis() ?: throw DomainException(ErrorReason.Errored())

    /**
     * A null at any step of jobDetails, personalised or candidateJobMatch gives MatchDoesNotExist
     * rather than an exception.
     */
    suspend fun get(jobId: String): JobMatchAnalysisDomainModel =
        run(GetJobMatchQuery(jobId)).jobDetails?.personalised?.candidateJobMatch
            ?.toJobMatchAnalysisFromQuery() ?: JobMatchAnalysisDomainModel.MatchDoesNotExist

    /**
     * Uses the same mapping as JobDetailRepository.run: network errors become NoNetwork, and other
     * Apollo errors or null data become Errored.
     */
    private suspend fun <D : Operation.Data> run(operation: Operation<D>): D {
        val response = try {
            graphqlClient.execute(operation).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        return response.data ?: throw DomainException(ErrorReason.Errored())
    }
}
