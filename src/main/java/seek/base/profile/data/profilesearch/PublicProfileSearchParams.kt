/*
 * Holds a profile search request: query text, optional filters with latest-role and latest-company
 * flags, paging values and a visitor id.
 */
package seek.base.profile.data.profilesearch

data class PublicProfileSearchParams(
    val searchQuery: String,
    val countryCode: String?,
    val roleTitles: List<String>,
    val matchLatestRole: Boolean,
    val companies: List<String>,
    val matchLatestCompany: Boolean,
    val locationValues: List<String>,
    val pageNumber: Int?,
    val pageSize: Int?,
    val visitorId: String?,
)
