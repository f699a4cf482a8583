/*
 * Bundles what the filter screen gets back from its form editors as one result. Each nullable
 * field holds one editor's result: keyword, location, location radius or classification. Any
 * subset may be absent, so readers must null-check every field.
 */
package seek.base.search.presentation.results.filter.compose.types

import navresult.NavigationResult
import seek.base.search.presentation.form.compose.types.SearchFormClassificationResult
import seek.base.search.presentation.form.compose.types.SearchFormKeywordResult
import seek.base.search.presentation.form.compose.types.SearchFormLocationRadiusResult
import seek.base.search.presentation.form.compose.types.SearchFormLocationResult

internal data class SearchResultsFilterNavigationResults(
    val searchFormKeywordResult: SearchFormKeywordResult?,
    val searchFormLocationResult: SearchFormLocationResult?,
    val searchFormLocationRadiusResult: SearchFormLocationRadiusResult?,
    val searchFormClassificationResult: SearchFormClassificationResult?,
) : NavigationResult
