package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState

class UpdateInputKeywordUpdate(
    private val text: String
) : (SearchPageState.Content) -> SearchPageState.Content {
    /**
     * Replaces the keyword text as given; empty text is kept as empty.
     */
    override fun invoke(state: SearchPageState.Content) = state.copy(
        inputKeyword = text
    )
}
