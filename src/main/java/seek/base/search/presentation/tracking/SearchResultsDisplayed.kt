/*
 * Builds the tracking event sent when a search's results are first shown, flattening its inputs,
 * params and result totals into one map under fixed keys.
 */
package seek.base.search.presentation.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.results.SearchResultsDomainModel

/**
 * The first page of a search's results was shown.
 */
class SearchResultsDisplayed(
    keywordSelected: String?,
    searchOrigin: SearchOrigin,
    filters: List<String>?,
    tabName: String,
    lowSalary: String?,
    highSalary: String?,
    searchParams: SearchParamsDomainModel,
    searchResult: SearchResultsDomainModel,
) : SegmentEvent() {
    override val eventName = "search_results_displayed"
    /**
     * Null inputs stay in the map as null values rather than being dropped; keys are sent as
     * written, in mixed camelCase and snake_case, so renaming one changes what the event reports.
     */
    override val data: Map<String, Any?> = mapOf(
        "searchKeywordSelected" to keywordSelected,
        "searchOrigin" to searchOrigin.originName,
        "filters" to filters,
        "tab_name" to tabName,
        "searchSalaryMin" to lowSalary,
        "searchSalaryMax" to highSalary,
        "keywords" to searchParams.keywords,
        "locationInput" to searchParams.where,
        "total_jobs_count" to searchResult.totalCount,
        "user_query_id" to searchResult.userQueryId,
    )
}
