/*
 * Passes the current work types and the chosen id to updateWorkTypes and stores the result; the
 * work-type summary text is not rebuilt here.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.updateWorkTypes

internal class SetSelectedWorkTypesUpdate(
    private val id: String
) : (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page = state.copy(
        workTypes = updateWorkTypes(state.workTypes, id)
    )
}
