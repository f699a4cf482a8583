package seek.base.seekmax.domain.model.skills.module

import seek.base.seekmax.domain.model.common.SearchModuleSummary

/**
 * The modules a search found so far, the cursor of the next page (null on the last), how many it
 * found in all and whether more are to load.
 */
data class SearchModuleSummariesCollection(
    val modules: List<SearchModuleSummary>,
    val page: Int?,
    val totalCount: Int,
    val hasMoreResults: Boolean,
)
