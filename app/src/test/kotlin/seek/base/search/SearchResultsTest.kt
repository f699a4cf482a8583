/*
 * Tests job search both ways. One test runs GetSearchResultUseCase from the started app's Koin
 * container against the server and checks the mapped domain results. The other, which needs no
 * server, maps search parameters to the JobSearchNewSchema input and checks the filter it builds.
 */
package seek.base.search

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.search.data.model.results.mapToJobSearchQueryNewSchema
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.usecase.results.GetSearchResultUseCase

/**
 * A keyword search runs JobSearchNewSchema against the stand-in server through the started app's
 * use case and comes back as the results' domain model.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {

    @Test
    fun keywordsAndLocationGiveTheMatchingJobs() = runBlocking {
        val koin = GlobalContext.get()

        val results = koin.get<GetSearchResultUseCase>()(
            SearchParamsDomainModel(keywords = "android", where = "Melbourne VIC", page = 1, pageSize = 20)
        )

        assertEquals(2, results.totalCount)
        // Sorted first, so the test checks which jobs came back and not their order.
        assertEquals(listOf("70000001", "70000002"), results.jobsList.map { it.jobSnippet.id }.sorted())
        assertEquals("android", results.keywords)
        val job = results.jobsList.first { it.jobSnippet.id == "70000002" }
        assertEquals("Southbank Finance", job.jobSnippet.advertiserName)
        // A job's solMetaData carries its id under jobId.
        assertEquals(mapOf("jobId" to "70000002"), job.solMetaData)
    }

    @Test
    fun searchParamsBecomeTheV7Request() {
        val params = SearchParamsDomainModel(
            keywords = "chef", classification = listOf(1, 2), subClassification = listOf(2, 3),
            workType = listOf("0", "242"), salaryrange = "50000-", salarytype = "annually", sortMode = "ListedDate",
        ).toMap()

        // Worked through: classification 1,2 and subClassification 2,3 become the category list
        // "1","2","3", with 2 only once. Work type "0" is dropped, leaving "242". "50000-" with
        // annually gives salaryMin "50000y" and no salaryMax. The ListedDate sort becomes
        // createdAt.
        val input = params.mapToJobSearchQueryNewSchema(solId = "s", siteKey = "AU", isExtendedPills = false, locale = "en-AU")

        val filter = input.searchIntent.getOrNull()!!.filter.getOrNull()!!
        assertEquals(listOf("1", "2", "3"), filter.category.getOrNull())
        assertEquals(listOf("242"), filter.workType.getOrNull())
        assertEquals(Optional.present("50000y"), filter.salaryMin)
        assertEquals(Optional.Absent, filter.salaryMax)
        assertEquals("createdAt", input.searchIntent.getOrNull()!!.sort.getOrNull())
    }
}
