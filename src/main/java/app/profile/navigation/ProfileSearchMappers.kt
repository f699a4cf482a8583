/*
 * Converts profile search domain data into UI state: each result becomes a card, and a results
 * container becomes an Empty or Results search state carrying the selected country flag and the
 * query.
 */
package app.profile.navigation

import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.profile.domain.model.profilesearch.ProfileSearchResult
import seek.base.profile.domain.model.profilesearch.ProfileSearchResults
import seek.base.profile.presentation.R

/**
 * Maps a single [ProfileSearchResult] domain result to a [ProfileSearchResultUiState].
 */
fun ProfileSearchResult.toProfileCard() = ProfileSearchResultUiState(
    slug = slug,
    firstName = firstName,
    lastName = lastName,
    homeLocationLabel = homeLocationLabel,
    latestWorkHistory = workHistories.firstOrNull()?.let { history ->
        val role = history.roleTitle
        val company = history.companyName
        // A latest-work-history string, role then company, is built from the first work history
        // only when both values are present; otherwise, or when there are no histories, the card
        // gets null.
        if (role != null && company != null) {
            ParameterizedStringResource(
                R.string.profile_view_latest_work_history,
                listOf(role, company)
            )
        } else null
    },
    profileAvatarUrl = profileAvatarUrl,
    hasVerifiedCredentials = hasVerifiedCredentials,
    digitalIdentityVerified = digitalIdentityVerified == true
)

/**
 * Maps a [ProfileSearchResults] container to a [SearchState.Results] or [SearchState.Empty].
 */
fun ProfileSearchResults.toSearchState(
    selectedCountryFlagRes: Int?,
    searchQuery: String
): SearchState {
    // Exact matches come first and partial matches after them, so the displayed order follows this
    // concatenation.
    val allResults = exactMatches + partialMatches
    if (allResults.isEmpty()) {
        return SearchState.Empty(selectedCountryFlagRes = selectedCountryFlagRes, searchQuery = searchQuery)
    }
    return SearchState.Results(
        selectedCountryFlagRes = selectedCountryFlagRes,
        searchQuery = searchQuery,
        results = allResults.map { it.toProfileCard() }
    )
}
