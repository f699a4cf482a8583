/*
 * Builds the initial filter UI state from the profile search route arguments.
 */
package seek.base.profile.presentation.profilesearch

import seek.base.profile.presentation.profilesearch.filters.FilterListCodec
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersUiState

/**
 * The joined fields may be null here, so each one becomes an empty string before it is split.
 */
internal fun ProfileSearchRouteArgs.toFilters() = ProfileSearchFiltersUiState(
    matchLatestRole = matchLatestRole,
    rolesList = FilterListCodec.splitToList(rolesJoined.orEmpty()),
    countryName = countryName,
    countryCode = countryCode,
    subLocationList = FilterListCodec.splitToList(subLocationsJoined.orEmpty()),
    companyList = FilterListCodec.splitToList(companiesJoined.orEmpty()),
    matchLatestCompany = matchLatestCompany,
)
