/*
 * Sends the token from a StringParam as the only entry of a JobSearchAssistQuery, with a visitor
 * id fixed per instance, and maps the returned pills into a SearchAssistDomainModel. A network
 * failure maps to NoNetwork, and missing data maps to Errored.
 */
package seek.base.search.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.UUID
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.JobSearchAssistQuery
import seek.base.search.domain.model.results.Pill
import seek.base.search.domain.model.results.SearchAssistDomainModel

/**
 * The refinement pills of a search, by the async pills token (a StringParam) its results carried.
 */
internal class SearchAssistRepository(
    private val graphqlClient: GraphqlClient,
) : Repository<SearchAssistDomainModel> {

    private val visitorId = UUID.randomUUID().toString()

    override suspend fun get(param: RepositoryParam): SearchAssistDomainModel = withSeekDispatcher {
        // Other param types fail with IllegalArgumentException before any request is made.
        require(param is RepositoryParam.StringParam) { "invalid param type, expected as type T" }
        val response = try {
            graphqlClient.query(JobSearchAssistQuery(listOf(param.value), visitorId)).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        SearchAssistDomainModel(
            data.jobSearchAssist?.pills?.data.orEmpty().map {
                // stateToken is made a String with toString, whatever its generated type.
                Pill(label = it.label, keywords = it.keywords, isActive = it.isActive, stateToken = it.stateToken.toString())
            },
        )
    }
}
