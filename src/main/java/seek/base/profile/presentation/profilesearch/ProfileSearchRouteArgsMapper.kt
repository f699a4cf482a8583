package seek.base.profile.presentation.profilesearch

import seek.base.profile.presentation.profilesearch.filters.FilterListCodec
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersUiState

/**
 * Null joined strings become empty strings before they are split into lists.
 */
internal fun ProfileSearchRouteArgs.toFilters() = ProfileSearchFiltersUiState(
    matchLatestRole = matchLatestRole,
    rolesList = FilterListCodec.split(rolesJoined.orEmpty()),
    countryName = countryName,
    countryCode = countryCode,
    subLocationList = FilterListCodec.split(subLocationsJoined.orEmpty()),
    companyList = FilterListCodec.split(companiesJoined.orEmpty()),
    matchLatestCompany = matchLatestCompany,
)
