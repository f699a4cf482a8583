/*
 * Collects the string keys that name profile search parameters: paging, text query, country,
 * filters, latest-role and latest-company matching, and a visitor id.
 */
package seek.base.profile.domain.model.profilesearch

object ProfileSearchQueryKeys {
    const val PAGE_NUMBER = "pageNumber"
    const val PAGE_SIZE = "pageSize"
    const val QUERY = "query"
    const val COUNTRY_CODE = "countryCode"
    const val ROLE_TITLES = "roleTitles"
    const val COMPANIES = "companies"
    const val LOCATIONS = "locations"
    const val MATCH_LATEST_ROLE = "matchLatestRole"
    const val MATCH_LATEST_COMPANY = "matchLatestCompany"
    const val VISITOR_ID = "visitorId"
}
