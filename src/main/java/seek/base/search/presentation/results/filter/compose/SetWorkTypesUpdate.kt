/*
 * Rebuilds the work-type list from the default options and marks as selected the ones whose ids
 * appear in the given list.
 */
package seek.base.search.presentation.results.filter.compose

import search.filter.SearchPageState
import seek.base.search.presentation.common.getWorkTypeOptions

internal class SetWorkTypesUpdate(
    private val workTypes: List<String>
): (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page {
        val workTypeOptions = getWorkTypeOptions().map { workType ->
            workType.copy(
                selected = workTypes.contains(workType.id) || (workType.id == "0" && workTypes.isEmpty())
            )
        }

        return state.copy(
            workTypes = workTypeOptions
        )
    }
}
