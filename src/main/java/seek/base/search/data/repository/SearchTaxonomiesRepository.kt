/*
 * Caches the taxonomies in a MutableStateFlow that only fetch writes. get returns the cached value
 * or fetches, refresh always fetches and overwrites it, and stream skips the initial null, so
 * collectors wait for the first successful fetch.
 */
package seek.base.search.data.repository

import app.search.mapper.toSearchTaxonomiesDomainModel
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.SearchTaxonomiesQuery
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

/**
 * The search form's taxonomies (classifications, salary ranges, currency, work arrangements and
 * location radius options), fetched with SearchTaxonomies on refresh and kept in memory; stream
 * follows the kept value.
 */
internal class SearchTaxonomiesRepository(
    private val graphqlClient: GraphqlClient,
) : Repository<SearchTaxonomiesDomainModel> {

    private val taxonomies = MutableStateFlow<SearchTaxonomiesDomainModel?>(null)

    /**
     * A cached value is returned as it is, so fetch runs here only until one fetch has succeeded.
     */
    override suspend fun get(): SearchTaxonomiesDomainModel = taxonomies.value ?: fetch()

    override suspend fun stream(): Flow<SearchTaxonomiesDomainModel> = taxonomies.filterNotNull()

    override suspend fun refresh() {
        fetch()
    }

    /**
     * A failed fetch throws without touching the cached value, so collectors keep the last good
     * taxonomies.
     */
    private suspend fun fetch(): SearchTaxonomiesDomainModel = withSeekDispatcher {
        val response = try {
            graphqlClient.query(SearchTaxonomiesQuery()).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        // Published to the flow before it is returned, so stream collectors and the caller receive
        // the same object.
        data.toSearchTaxonomiesDomainModel().also { taxonomies.value = it }
    }
}
