package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState

/**
 * Dropping the salary filter to null clears it from the state.
 */
object DismissSalaryFilterUpdate: (SearchPageState.Content) -> SearchPageState.Content {
    override fun invoke(state: SearchPageState.Content) =
        state.copy(salaryFilter = null)
}
