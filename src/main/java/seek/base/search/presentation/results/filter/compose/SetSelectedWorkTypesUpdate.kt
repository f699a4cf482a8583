package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.updateWorkTypes

internal class SetSelectedWorkTypesUpdate(
    private val id: String
) : (SearchPageState.Content) -> SearchPageState.Content {
    /**
     * Changes only workTypes. Follow it with SetWorkTypeDisplayStringUpdate to refresh the labels.
     */
    override fun invoke(state: SearchPageState.Content): SearchPageState.Content = state.copy(
        workTypes = updateWorkTypes(state.workTypes, id)
    )
}
