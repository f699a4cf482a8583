/*
 * Fetches one page of job search results from a remote search service and turns it into the domain
 * model, emitted as a single-value Flow. get picks an authenticated or unauthenticated endpoint,
 * adds locale and install id to the caller's query map, encodes it, and adjusts the include value
 * by a feature toggle before calling the service. A failed response or a missing page value
 * becomes a DomainException. A successful body may be swapped for mock results before mapping, and
 * all of this runs inside withSeekDispatcher.
 */
package seek.base.search.data.repository

import duration.days

import endpoint.SearchEndpoints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

import retrofit2.Response

import searchservice.SearchJobService

import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.auth.domain.usecases.provider.AuthProvider
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.time.SeekDateTime
import seek.base.common.utils.ErrorReporter
import seek.base.common.utils.UrlQueryCodec
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.network.extension.requireBody
import seek.base.core.data.network.extension.toErrorReason
import seek.base.search.data.model.Advertiser
import seek.base.search.data.model.IdDescription
import seek.base.search.data.model.SortMode
import seek.base.search.data.model.results.SearchResults
import seek.base.search.data.model.results.SearchResultsJobClassification
import seek.base.search.data.model.results.SearchResultsJobListing
import seek.base.search.data.model.results.toDomainType
import seek.base.search.domain.model.results.SearchResultsDomainModel

import urls.withQuery

/**
 * Holds only injected collaborators and no mutable state, so each get call is independent.
 */
internal class OldSearchJobRepository(
    private val getEndpoint: GetEndpoint,
    private val service: SearchJobService,
    private val getAppLocale: GetAppLocale,
    private val authProvider: AuthProvider,
    private val getUserSessionNoAuth: GetUserSessionNoAuth,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : Repository<SearchResultsDomainModel> {

    override suspend fun get(param: RepositoryParam): Flow<SearchResultsDomainModel> {
        return withSeekDispatcher {
            // Auth state is read once with first(), so a later change during the same call does
            // not switch endpoints.
            val searchMode = if (authProvider.isAuthenticated().first()) {
                SearchEndpoints.OLD
            } else {
                SearchEndpoints.OLD_NO_AUTH
            }
            val targetLocale = getAppLocale().languageTag
            // Any RepositoryParam other than MapParam fails here with IllegalArgumentException,
            // before any network call.
            require(param is RepositoryParam.MapParam) { "invalid param type, expected as type T" }
            // Works on a copy, so the caller's map is not changed, and the added locale and solid
            // entries overwrite any caller values under those keys.
            val map: MutableMap<String, String?> = param.params.toMutableMap()
            map["locale"] = targetLocale
            val solid = getUserSessionNoAuth().first().appInstallId
            map["solid"] = solid
            val fullQueryParams = UrlQueryCodec.encode(map)

            val finalQueryParams =
                if (isFeatureToggleOn("extendedPills")) {
                    // The swap is a plain text replace on the already encoded query string, so it
                    // only matches that exact literal form.
                    fullQueryParams.replace("include=pills", "include=asyncPills")
                } else {
                    fullQueryParams
                        .replace("include=asyncPills", "include=pills")
                        .run {
                            // Only on the toggle-off branch: when the map holds an empty
                            // baseKeywords value, an explicit empty baseKeywords parameter is
                            // appended to the query.
                            if (map["baseKeywords"] == "") {
                                plus("&baseKeywords=")
                            } else this
                        }
                }

            val finalEndpoint = getEndpoint(searchMode)
                .withQuery(finalQueryParams)

            val response: Response<SearchResults> =
                service.getSearchJobsList(finalEndpoint)

            if (!response.isSuccessful) {
                // Only a reason equal to a plain Errored() is sent to ErrorReporter; every
                // failure, reported or not, is still thrown as a DomainException.
                if (response.toErrorReason() == ErrorReason.Errored()) {
                    ErrorReporter.recordException(Exception("getSearchJobsList failure"), response.toString())
                }
                throw DomainException(response.toErrorReason())
            }
            // This check runs after the response arrives, so a null or empty page value is
            // reported and mapped to a generic DomainException.
            if (map["page"].isNullOrEmpty()) {
                val error =
                    IllegalArgumentException("Page facet is missing when consume SearchJobRepository")
                ErrorReporter.report(error)
                throw DomainException(ErrorReason.Errored())
            }
            // The page value is non-empty by this point, so the empty-string fallback is never
            // passed on.
            return@withSeekDispatcher flowOf(
                response.requireBody().applyMockResults(page = map["page"] ?: "").toDomainType()
            )
        }
    }

    // Replaces the first results page with mocked jobs when the keywords start with a mock marker.
    private fun SearchResults.applyMockResults(page: String): SearchResults {
        val keywords = this.searchParams["keywords"]
        // A result of 0 means the keywords start with one of the markers. A null value becomes the
        // text "null", which matches none of them.
        if (keywords.toString().indexOfAny(setOf("//", "mobilemockapi", "Mobile mock api")) == 0) {
            // Only page "1" is replaced, and every later page keeps the real results.
            if (page == "1") {
                // The greedy leading .* captures the last eight-digit run. For example,
                // "//123456789" yields "23456789".
                val jobId =  if (Regex("[0-9]{8}").containsMatchIn(keywords.toString())) {
                    val jobIdDigits = Regex(".*(${"[0-9]{8}"}).*")
                    val jobIdMatchResults = jobIdDigits.matchEntire(keywords.toString())
                    jobIdMatchResults?.groups?.get(1)?.value
                } else null
                return buildMockResults(jobId)
            }
        }
        return this
    }

    /**
     * Returns two fixed mock listings, preceded by a custom one when an id is given.
     */
    private fun buildMockResults(customId: String? = null): SearchResults {
        // Mock jobs are dated three days before the current time.
        val createdAt = SeekDateTime.now().minus(days(3))
        val advertiser = Advertiser(description = "SEEK Test")
        val categories = listOf(
            IdDescription(0, "Other"),
        )
        val jobClassification =
            SearchResultsJobClassification(
                0,
                "Mock",
                categories
            )
        val mockJob = SearchResultsJobListing(
            id = 0,
            createdAt = createdAt,
            title = "",
            teaser = "Test",
            bulletPoints = emptyList(),
            isPremium = false,
            isStandOut = true,
            jobType = listOf("Full Time"),
            logoUrl = "",
            locationId = 0L,
            displayType = "standard",
            tracking = "eyJ0b2tlbiI6ICJBbmRyb2lkIFRlc3RpbmcifQo=",
            advertiser = advertiser,
            salary = null,
            jobClassification = jobClassification,
            tags = emptyList(),
        )

        val jobs = mutableListOf(
            mockJob.copy(id = 60275861, title = "RR job please do not apply 60275861"),
            mockJob.copy(id = 40539467, title = "Test linkout job 40539467"),
        )
        // The custom job goes to index 0, so it is listed first. Eight digits never exceed
        // 99,999,999, so toInt cannot overflow.
        customId?.let { newCustomId ->
            jobs.add(
                0,
                mockJob.copy(
                    id = newCustomId.toInt(),
                    title = "Custom Test Job with id $newCustomId"
                )
            )
        }

        // searchCount follows the list size, which is 2 without a custom id and 3 with one.
        return SearchResults(
            "Mocked SERP response",
            searchCount = jobs.size,
            jobs = jobs,
            solid = "000000000000000",
            sortModes = listOf(
                SortMode(
                    displayName = "Mock",
                    keyName = "MockSort",
                    isSelected = true
                )
            )
        )
    }

    companion object
}
