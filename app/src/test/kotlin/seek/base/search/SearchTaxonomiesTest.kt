package seek.base.search

import app.search.mapper.toSearchTaxonomiesDomainModel
import appserver.AppServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.di.searchModule
import seek.base.search.data.graphql.SearchTaxonomiesQuery
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies

/**
 * The search form's taxonomies come from the stand-in server through the search module's use case.
 */
class SearchTaxonomiesTest {

    @Test
    fun searchFormTaxonomiesAreLoadedFromTheServer() = runBlocking {
        val base = AppServer.start(0)
        val okHttp = OkHttpClient()
        val client = GraphqlClient(ApolloClient.Builder().serverUrl("$base/graphql").okHttpClient(okHttp).build(), okHttp)
        val koin = koinApplication { modules(module { single { client } }, searchModule()) }.koin

        val taxonomies = koin.get<GetAndRefreshSearchTaxonomies>()().first()

        assertEquals(listOf("Information & Communication Technology", "Hospitality & Tourism"),
            taxonomies.classification.map { it.description })
        assertEquals(listOf("Developers/Programmers", "Testing & Quality Assurance"),
            taxonomies.classification.first().subClassifications.map { it.description })
        assertEquals("AUD", taxonomies.defaultCurrency)
        assertEquals(listOf("annual"), taxonomies.salaryTaxonomy.filter { it.isDefault }.map { it.type })
        assertEquals(listOf(5f, 50f), taxonomies.locationRadiusOptions.map { it.value })
    }

    @Test
    fun missingSalaryRangesAndRadiusOptionsBecomeEmptyLists() {
        val data = SearchTaxonomiesQuery.Data(
            searchFilterData = SearchTaxonomiesQuery.SearchFilterData(emptyList()),
            searchSalaryRanges = null,
            defaultCurrency = SearchTaxonomiesQuery.DefaultCurrency("NZD"),
            classifications = emptyList(),
            locationRadiusOptions = null,
        )

        val taxonomies = data.toSearchTaxonomiesDomainModel()

        assertEquals(emptyList<Any>(), taxonomies.salaryTaxonomy)
        assertEquals(emptyList<Any>(), taxonomies.locationRadiusOptions)
    }
}
