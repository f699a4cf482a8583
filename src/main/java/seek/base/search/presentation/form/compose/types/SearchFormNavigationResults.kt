/*
 * Groups the keyword, location, radius and classification picker results the search form route
 * carries; each is nullable, so any subset may be present.
 */
package seek.base.search.presentation.form.compose.types

import navresult.NavigationResult

internal data class SearchFormNavigationResults(
    val searchFormKeywordResult: SearchFormKeywordResult?,
    val searchFormLocationResult: SearchFormLocationResult?,
    val searchFormLocationRadiusResult: SearchFormLocationRadiusResult?,
    val searchFormClassificationResult: SearchFormClassificationResult?,
) : NavigationResult
