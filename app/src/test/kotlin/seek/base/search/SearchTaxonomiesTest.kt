/*
 * Checks the taxonomies in two ways. The first test goes end to end, taking the first value the
 * app's GetAndRefreshSearchTaxonomies flow emits from the configured server. The second maps a
 * hand-built SearchTaxonomiesQuery.Data straight to the domain model, with no network. The second
 * test pins how the mapper treats optional fields the query leaves null.
 */
package seek.base.search

import app.search.mapper.toSearchTaxonomiesDomainModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.search.data.graphql.SearchTaxonomiesQuery
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies

/**
 * The search form's taxonomies come from the stand-in server through the started app's use case.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTaxonomiesTest {

    @Test
    fun searchFormTaxonomiesAreLoadedFromTheServer() = runBlocking {
        val koin = GlobalContext.get()

        // Only the first emission is read, and the values below are the ones the server answers
        // with.
        val taxonomies = koin.get<GetAndRefreshSearchTaxonomies>()().first()

        assertEquals(listOf("Information & Communication Technology", "Hospitality & Tourism"),
            taxonomies.classification.map { it.description })
        assertEquals(listOf("Developers/Programmers", "Testing & Quality Assurance"),
            taxonomies.classification.first().subClassifications.map { it.description })
        assertEquals("AUD", taxonomies.defaultCurrency)
        // Exactly one salary type is flagged as the default, and it is the annual one.
        assertEquals(listOf("annual"), taxonomies.salaryTaxonomy.filter { it.isDefault }.map { it.type })
        // The radius options keep the server's order, 5 then 50.
        assertEquals(listOf(5f, 50f), taxonomies.locationRadiusOptions.map { it.value })
    }

    @Test
    fun missingSalaryRangesAndRadiusOptionsBecomeEmptyLists() {
        // Salary ranges and radius options are null here, which their nullable types allow. The
        // other fields are given so the mapper has something to map.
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
