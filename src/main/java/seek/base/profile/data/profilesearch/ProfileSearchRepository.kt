/*
 * Runs the public profile search GraphQL query behind the generic Repository interface. getFlow
 * unpacks a map parameter into search params. searchProfiles builds the query input from those
 * params and the app locale. toResults then turns the network result into domain results or a
 * DomainException. Most optional inputs are sent absent when empty, but locations and page size
 * always carry a value.
 */
package seek.base.profile.data.profilesearch

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.dispatchedFlow
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.NetworkResult
import seek.base.core.data.network.client.toNetworkResult
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.graphql.data.type.PublicProfileCompaniesInput
import seek.base.graphql.data.type.PublicProfileLocationsInput
import seek.base.graphql.data.type.PublicProfileRoleTitlesInput
import seek.base.graphql.data.type.PublicProfileSearchInput
import seek.base.profile.data.graphql.PublicProfileSearchQuery
import seek.base.profile.domain.model.profilesearch.ProfileSearchResults

internal class ProfileSearchRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale
) : Repository<ProfileSearchResults> {

    override fun getFlow(param: RepositoryParam): Flow<ProfileSearchResults> {
        return dispatchedFlow {
            // Only a MapParam is accepted, and its generic types are not checked at runtime. Any
            // other param type, or a null map value, ends in IllegalArgumentException.
            val paramValue = (param as? RepositoryParam.MapParam<String, Any?>)?.value ?: throw IllegalArgumentException(
                "invalid param type, expected as type T"
            )
            val searchParams = paramValue.toPublicProfileSearchParams()

            // The search runs once and its result is wrapped in a single-value flow, so a
            // collector sees exactly one emission.
            flowOf(searchProfiles(searchParams))
        }
    }

    private suspend fun searchProfiles(params: PublicProfileSearchParams): ProfileSearchResults {
        val appLocale = getAppLocale()

        // A null or blank code falls back to the locale's country; otherwise it is upper-cased,
        // e.g. "au" becomes "AU".
        val countryCodeValue = params.countryCode?.takeIf { it.isNotBlank() }?.uppercase()
            ?: appLocale.country.countryCode

        val query = PublicProfileSearchQuery(
            PublicProfileSearchInput(
                searchQuery = params.searchQuery,
                market = countryCodeValue,
                roleTitles = roleTitlesInput(params),
                companies = companiesInput(params),
                locations = PublicProfileLocationsInput(values = locationsOrDefault(params.locationValues)),
                pageNumber = pageNumberInput(params.pageNumber),
                pageSize = pageSizeInput(params.pageSize),
                visitorId = visitorIdInput(params.visitorId)
            ),
            language = appLocale.languageTag
        )

        // Only the first response from the client's flow is used, and toResults may throw
        // DomainException instead of returning.
        return graphqlClient.query(query).first().toNetworkResult().toResults()
    }

    /**
     * With no role titles the whole input is absent, so matchLatestRole has no effect in that
     * case.
     */
    private fun roleTitlesInput(params: PublicProfileSearchParams): Optional<PublicProfileRoleTitlesInput> =
        if (params.roleTitles.isNotEmpty()) {
            Optional.present(
                PublicProfileRoleTitlesInput(
                    values = params.roleTitles,
                    matchLatestOnly = params.matchLatestRole
                )
            )
        } else {
            Optional.absent()
        }

    /**
     * With no companies the whole input is absent, so matchLatestCompany is then dropped as well.
     */
    private fun companiesInput(params: PublicProfileSearchParams): Optional<PublicProfileCompaniesInput> =
        if (params.companies.isNotEmpty()) {
            Optional.present(
                PublicProfileCompaniesInput(
                    values = params.companies,
                    matchLatestOnly = params.matchLatestCompany
                )
            )
        } else {
            Optional.absent()
        }

    private fun locationsOrDefault(locations: List<String>): List<String> =
        if (locations.isNotEmpty()) {
            locations
        } else {
            defaultLocations
        }

    /**
     * Null and negative numbers are omitted while zero is sent, e.g. -1 sends nothing and 0 sends
     * 0.
     */
    private fun pageNumberInput(pageNumber: Int?): Optional<Int> =
        if (pageNumber == null || pageNumber < 0) {
            Optional.absent()
        } else {
            Optional.present(pageNumber)
        }

    /**
     * Page size is always present: null, 0 or a negative value becomes 100, while 20 stays 20.
     */
    private fun pageSizeInput(pageSize: Int?): Optional.Present<Int> =
        if (pageSize == null || pageSize <= 0) {
            Optional.Present(100)
        } else {
            Optional.Present(pageSize)
        }

    private fun visitorIdInput(visitorId: String?): Optional<String> =
        if (visitorId.isNullOrBlank()) {
            Optional.absent()
        } else {
            Optional.present(visitorId)
        }

    private fun NetworkResult<PublicProfileSearchQuery.Data>.toResults(): ProfileSearchResults {
        // A success without publicProfileSearch still counts as an error. A failure uses its first
        // mapped error reason, or a generic one if none map. Any other result kind is a generic
        // error.
        return when (this) {
            is NetworkResult.Success -> if (data.publicProfileSearch != null) {
                data.toProfileSearchResults()
            } else {
                throw DomainException(ErrorReason.Errored())
            }
            is NetworkResult.Failure -> throw DomainException(
                errorReason = errors.toErrorReasons().firstOrNull() ?: ErrorReason.Errored()
            )
            else -> throw DomainException(ErrorReason.Errored())
        }
    }

    companion object {
        // Location used when the search gives none
        private val defaultLocations = listOf("3000")
    }
}
