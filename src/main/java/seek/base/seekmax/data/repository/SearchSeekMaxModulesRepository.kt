/*
 * Fetches one page of SeekMax module search results over GraphQL and turns it into a domain
 * collection. stream reads the app locale, takes a query string and an integer cursor from the
 * search params, and runs the query with a fixed page size. Each emitted response is mapped to the
 * domain model.
 */
package seek.base.seekmax.data.repository

import seek.base.seekmax.domain.model.skills.module.SearchModuleSummariesCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.SeekMaxModulesMapper
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SearchSeekMaxModulesQuery

private const val QUERY = "query"
private const val CURSOR = "cursor"
private const val PAGE_SIZE = 10

internal class SearchSeekMaxModulesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale
) : Repository<SearchModuleSummariesCollection> {

    override suspend fun stream(param: RepositoryParam): Flow<SearchModuleSummariesCollection> = withSeekDispatcher {
        val locale = getAppLocale().languageTag
        // Any param type other than SearchParams throws here, before any network call.
        val paramValues = (param as? RepositoryParam.SearchParams
            ?: throw IllegalArgumentException("invalid param type, expected as type T")).params

        // These casts throw if a key is missing or holds another type.
        val query = paramValues[QUERY] as String
        val cursor = paramValues[CURSOR] as Int

        val response = graphqlClient.executeQuery(SearchSeekMaxModulesQuery(locale, query, PAGE_SIZE, cursor))
            .logGraphqlResponse(SearchSeekMaxModulesQuery.Data::class) { it }
        response.map {
            // Null data throws inside the flow, so collectors see the error, not the caller of
            // stream.
            it.data?.let { SeekMaxModulesMapper.toDomain(it) }
                ?: throw IllegalArgumentException("Response has no errors and data elements are null")
        }
    }
}
