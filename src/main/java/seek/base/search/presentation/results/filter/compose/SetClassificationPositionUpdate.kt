package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState

class SetClassificationPositionUpdate(
    private val isClassificationDisplayRow: Boolean
): (SearchPageState.Content) -> SearchPageState.Content {
    /**
     * Only changes the flag; every other field stays as it was.
     */
    override fun invoke(state: SearchPageState.Content) =
        state.copy(isClassificationDisplayRow = isClassificationDisplayRow)
}
