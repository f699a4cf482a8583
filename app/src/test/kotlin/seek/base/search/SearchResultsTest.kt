package seek.base.search

import appserver.AppServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.di.searchModule
import seek.base.search.data.model.results.mapToJobSearchQueryNewSchema
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.usecase.results.GetSearchResultUseCase

/**
 * A keyword search runs JobSearchNewSchema against the stand-in server through the search module's
 * use case and comes back as the results' domain model.
 */
class SearchResultsTest {

    @Test
    fun keywordsAndLocationGiveTheMatchingJobs() = runBlocking {
        val base = AppServer.start(0)
        val okHttp = OkHttpClient()
        val client = GraphqlClient(ApolloClient.Builder().serverUrl("$base/graphql").okHttpClient(okHttp).build(), okHttp)
        val english = Language("en", "English")
        val locale = GetAppLocale(
            GetCountry(object : Repository<Country> {
                override suspend fun get() = Country("AU", "Australia", "anz-1", english, listOf(english))
            }),
            object : Repository<Language> {
                override suspend fun get(param: RepositoryParam) = english
            },
        )
        val koin = koinApplication { modules(module { single { client }; single { locale } }, searchModule()) }.koin

        val results = koin.get<GetSearchResultUseCase>()(
            SearchParamsDomainModel(keywords = "android", where = "Melbourne VIC", page = 1, pageSize = 20)
        )

        assertEquals(2, results.totalCount)
        assertEquals(listOf("70000001", "70000002"), results.jobsList.map { it.jobSnippet.id }.sorted())
        assertEquals("android", results.keywords)
        val job = results.jobsList.first { it.jobSnippet.id == "70000002" }
        assertEquals("Southbank Finance", job.jobSnippet.advertiserName)
        assertEquals(mapOf("jobId" to "70000002"), job.solMetaData)
    }

    @Test
    fun searchParamsBecomeTheV7Request() {
        val params = SearchParamsDomainModel(
            keywords = "chef", classification = listOf(1, 2), subClassification = listOf(2, 3),
            workType = listOf("0", "242"), salaryrange = "50000-", salarytype = "annually", sortMode = "ListedDate",
        ).toMap()

        val input = params.mapToJobSearchQueryNewSchema(solId = "s", siteKey = "AU", isExtendedPills = false, locale = "en-AU")

        val filter = input.searchIntent.getOrNull()!!.filter.getOrNull()!!
        assertEquals(listOf("1", "2", "3"), filter.category.getOrNull())
        assertEquals(listOf("242"), filter.workType.getOrNull())
        assertEquals(Optional.present("50000y"), filter.salaryMin)
        assertEquals(Optional.Absent, filter.salaryMax)
        assertEquals("createdAt", input.searchIntent.getOrNull()!!.sort.getOrNull())
    }
}
