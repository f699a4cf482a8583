/*
 * Sets only the flag that decides whether the classification is shown as a row.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState

class SetClassificationPositionUpdate(
    private val isClassificationDisplayRow: Boolean
): (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page) =
        state.copy(isClassificationDisplayRow = isClassificationDisplayRow)
}
