/*
 * Replaces the keyword input with the given text and leaves all other page fields unchanged.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState

class UpdateInputKeywordUpdate(
    private val text: String
) : (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page) = state.copy(
        inputKeyword = text
    )
}
