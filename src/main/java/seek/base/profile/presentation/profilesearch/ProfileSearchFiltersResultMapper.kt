/*
 * Turns the result returned by the filters screen into the filter UI state used for searching.
 * Each joined list field is split through FilterListCodec, and the match flags and country fields
 * are copied across unchanged.
 */
package seek.base.profile.presentation.profilesearch

import seek.base.profile.presentation.profilesearch.filters.FilterListCodec
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersResult
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersUiState

/**
 * Public entry point, which delegates to the private mapper below.
 */
fun ProfileSearchFiltersResult.toFilters() = mapFilters(this)

private fun mapFilters(result: ProfileSearchFiltersResult) = ProfileSearchFiltersUiState(
    matchLatestRole = result.matchLatestRole,
    rolesList = FilterListCodec.splitToList(result.rolesJoined),
    countryName = result.countryName,
    countryCode = result.countryCode,
    subLocationList = FilterListCodec.splitToList(result.subLocationsJoined),
    companyList = FilterListCodec.splitToList(result.companiesJoined),
    matchLatestCompany = result.matchLatestCompany,
)
