/*
 * Groups search results into separate lists of exact and partial matches.
 */
package seek.base.profile.domain.model.profilesearch

data class ProfileSearchResults(
    val exactMatches: List<ProfileSearchResult>,
    val partialMatches: List<ProfileSearchResult>
)
