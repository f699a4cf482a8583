/*
 * Rebuilds the work-type summary text from the labels of the selected work types in the state.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.selectedWorkTypeLabels

object SetWorkTypeDisplayStringUpdate: (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page) = state.copy(
        inputWorkTypeFilterDisplay = state.workTypes.selectedWorkTypeLabels()
    )
}
