package seek.base.jobs.data.repository

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.first
import seek.base.apply.data.graphql.JobAdvertiserDetailsQuery
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.data.network.client.GraphqlClient
import seek.base.jobs.domain.model.JobCardDomainModel

/**
 * One job's headline (title, advertiser, location) in the given locale, fetched with
 * JobAdvertiserDetails.
 */
class JobDetailRepository(
    private val graphqlClient: GraphqlClient,
) {
    suspend fun getJob(jobId: Int, locale: String): JobCardDomainModel {
        val response = try {
            graphqlClient.execute(JobAdvertiserDetailsQuery(jobId.toString(), locale)).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        val job = response.data?.jobDetails?.job ?: throw DomainException(ErrorReason.Errored())
        return JobCardDomainModel(
            id = job.id,
            title = job.jobTitle,
            advertiserName = job.advertiser.name,
            location = job.location.label,
        )
    }
}
