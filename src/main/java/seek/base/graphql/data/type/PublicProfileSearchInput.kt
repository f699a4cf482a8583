/*
 * Gathers the arguments of a public profile search: searchQuery, market and locations must be
 * given, while every other field defaults to Optional.Absent and is left out of the request unless
 * set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class PublicProfileSearchInput(
    val searchQuery: String,
    val market: String,
    val roleTitles: Optional<PublicProfileRoleTitlesInput?> = Optional.Absent,
    val companies: Optional<PublicProfileCompaniesInput?> = Optional.Absent,
    val locations: PublicProfileLocationsInput,
    val pageNumber: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val visitorId: Optional<String?> = Optional.Absent
)
