/*
 * Builds search params from the current page, stores them in the shared params state, and then
 * requests navigation to the results screen with the keyword tracking context.
 */
package seek.base.search.presentation.form.compose

import app.search.model.SearchNavAction
import app.search.model.SearchPage

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SearchFormViewModel.navigateToSearchResult(currentState: SearchPage) {
    // This cast throws if the state is not a SearchPage.Page.
    val page = currentState as SearchPage.Page
    // A non-empty keyword marks the search as started from the main button.
    val isMainButton = page.inputKeyword.isNotEmpty()
    val params = buildSearchParams(page, isMainButton)
    sharedSearchParamsState.setSearchParams(params)
    requestNavigation(SearchNavAction.OpenSearchResults(trackingContext = keywordTrackingContext))
}
