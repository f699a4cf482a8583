/*
 * Converts the map param to string keys and builds a JobSearchNewSchemaQuery from it and the app
 * locale. It takes the first response and maps jobSearchV7 into results, passing the same
 * string-keyed map to the mapper.
 */
package seek.base.search.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.JobSearchNewSchemaQuery
import seek.base.search.data.model.results.mapToJobSearchQueryNewSchema
import seek.base.search.data.model.results.toDomainTypeNewSchema
import seek.base.search.domain.model.results.SearchResultsDomainModel

/**
 * Job search with the JobSearchV7 schema: the search params (a MapParam of
 * SearchParamsDomainModel.toMap()) go out as JobSearchNewSchema and the response comes back as
 * SearchResultsDomainModel. The session id stays the same for the repository's lifetime.
 */
internal class SearchJobRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<SearchResultsDomainModel> {

    /**
     * Fixed per instance and passed as solId, so all searches from one repository share it.
     */
    private val sessionId = UUID.randomUUID().toString()

    override suspend fun get(param: RepositoryParam): SearchResultsDomainModel = withSeekDispatcher {
        // Keys and values may be of any type, and other RepositoryParam types fail with
        // IllegalArgumentException.
        require(param is RepositoryParam.MapParam<*, *>) { "invalid param type, expected as type T" }
        // Keys become strings through toString. If two keys share a string form, associate keeps
        // the later entry's value.
        val params = param.value.entries.associate { (key, value) -> key.toString() to value }
        val appLocale = getAppLocale()
        // siteKey comes from the locale's country code, and extended pills are always off. The
        // language tag is sent both inside params and as the query's locale.
        val query = JobSearchNewSchemaQuery(
            params = params.mapToJobSearchQueryNewSchema(
                solId = sessionId,
                siteKey = appLocale.country.countryCode,
                isExtendedPills = false,
                locale = appLocale.languageTag,
            ),
            locale = appLocale.languageTag,
            timezone = TimeZone.getDefault().id,
            zone = appLocale.country.seekZone,
        )
        // Only the first emission is used, and a network exception becomes ErrorReason.NoNetwork.
        val response = try {
            graphqlClient.query(query).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        // Missing data and a null jobSearchV7 both become ErrorReason.Errored.
        val search = response.data?.jobSearchV7 ?: throw DomainException(ErrorReason.Errored())
        search.toDomainTypeNewSchema(params)
    }
}
