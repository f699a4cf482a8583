/*
 * Switches the open salary filter to another salary type, taking the ranges from the given salary
 * state.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.form.compose.SalaryFilterState

internal class UpdateSalaryTypeUpdate(
    private val salaryState: SalaryFilterState,
    private val salaryTypeIndex: Int
) : (SearchPageState.Page) -> SearchPageState.Page {
    /**
     * When no salary filter is open, salaryFilter stays null; otherwise the from and to ranges are
     * passed to copy by position, and selectedType records the chosen index.
     */
    override fun invoke(state: SearchPageState.Page) = state.copy(
        salaryFilter = state.salaryFilter?.let { salaryFilter ->
            salaryFilter.copy(
                selectedSalaryFilterType = salaryFilter.selectedSalaryFilterType.copy(
                    salaryState.salaryFromRange,
                    salaryState.salaryToRange
                ),
                selectedType = salaryTypeIndex,
            )
        }
    )
}
