/*
 * Removes the salary filter from the page state and leaves every other field unchanged.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState

object DismissSalaryFilterUpdate: (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page) =
        state.copy(salaryFilter = null)
}
