/*
 * Returns the number of jobs a search finds. get turns the map param into string-keyed params and
 * builds the new-schema job search input with the app locale, a per-instance session id and
 * "count" as the only result type. It then sends the query once and reads the pagination's result
 * count.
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
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.JobCountNewSchemaQuery
import seek.base.search.data.model.results.mapToJobSearchQueryNewSchema

/**
 * How many jobs a search finds: the search params (a MapParam of SearchParamsDomainModel.toMap())
 * go out as JobCountNewSchema, asking only for the count.
 */
internal class JobCountRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<Int> {

    /**
     * Generated once per repository instance, so every count query from the same instance shares
     * this id.
     */
    private val sessionId = UUID.randomUUID().toString()

    override suspend fun get(param: RepositoryParam): Int = withSeekDispatcher {
        // Any other param type throws IllegalArgumentException before anything is sent.
        require(param is RepositoryParam.MapParam<*, *>) { "invalid param type, expected as type T" }
        // Keys become strings with toString. If two keys map to the same string, the later entry
        // wins.
        val params = param.value.entries.associate { (key, value) -> key.toString() to value }
        val appLocale = getAppLocale()
        val query = JobCountNewSchemaQuery(
            params.mapToJobSearchQueryNewSchema(
                solId = sessionId,
                siteKey = appLocale.country.countryCode,
                isExtendedPills = false,
                locale = appLocale.languageTag,
                resultTypes = listOf("count"),
            ),
        )
        val response = try {
            // first() takes the first emission of the query flow and stops collecting.
            graphqlClient.query(query).first()
        } catch (e: ApolloNetworkException) {
            // Only network failures become NoNetwork; other exceptions propagate unchanged.
            throw DomainException(ErrorReason.NoNetwork)
        }
        // A response with no data becomes an Errored domain failure.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        // Any missing level in the chain yields 0, so a missing count reads the same as a search
        // with no jobs.
        data.jobSearchV7?.results?.pagination?.resultCount ?: 0
    }
}
