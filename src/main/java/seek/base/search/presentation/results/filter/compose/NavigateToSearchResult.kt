/*
 * Saves the filter page's inputs as the new search parameters, publishes them and then asks to
 * open the results screen.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterNavigationAction

internal fun SearchResultsFilterViewModel.navigateToSearchResult(currentState: SearchPageState) {
    // Throws ClassCastException when the state is not a Page.
    val currentContentState = (currentState as SearchPageState.Page)
    // A missing stored keyword counts as empty, so an empty input with no earlier keyword is
    // treated as unchanged.
    val isKeywordUnchanged =
        currentContentState.inputKeyword == (searchParamsHolder.searchParams.value?.keywords ?: "")
    // The second argument is true only when the keyword changed.
    val updatedParams: SearchParamsDomainModel = buildSearchParams(currentContentState, isKeywordUnchanged.not())
    // If the keyword is unchanged, the previous stateToken and baseKeywords carry over; otherwise
    // baseKeywords restart from the new keywords.
    searchParamsHolder.setSearchParams(if (isKeywordUnchanged) {
        updatedParams.copy(
            stateToken = searchParamsHolder.searchParams.value?.stateToken,
            baseKeywords = searchParamsHolder.searchParams.value?.baseKeywords,
        )
    } else {
        updatedParams.copy(baseKeywords = updatedParams.keywords)
    })

    // The parameters are stored first, then results are published, the submit callback runs and
    // navigation is requested.
    searchResultsResult.value = resultsParams
    onSearchSubmitted()
    requestNavigation(SearchResultsFilterNavigationAction.OpenSearchResults)
}
