/*
 * Resets the filter page to blank inputs: keyword and location emptied, classification cleared
 * with its hint restored, salary filter dropped, remote and work-type choices set back to
 * defaults, and the exact-location row hidden.
 */
package seek.base.search.presentation.results.filter.compose

import app.search.model.RemoteOption
import search.filter.SearchPageState
import search.filter.VisibilityState
import seek.base.core.presentation.extension.StringResource
import seek.base.search.presentation.R
import seek.base.search.presentation.common.defaultSelectedSalary
import seek.base.search.presentation.common.getWorkTypeOptions
import seek.base.search.presentation.common.salaryText
import seek.base.search.presentation.common.toDisplayString
import seek.base.search.presentation.common.selectedWorkTypeLabels

class ClearAllInputUpdate(
    private val currentState: SearchPageState,
    private val defaultRemoteOptions: List<RemoteOption>,
    private val viewModel: SearchResultsFilterViewModel
) : (SearchPageState.Page) -> SearchPageState.Page {
    override fun invoke(state: SearchPageState.Page): SearchPageState.Page {
        // Fields not listed below come from the state captured at construction, not from the
        // argument; the cast throws ClassCastException when that state is not a Page.
        val origin = currentState as SearchPageState.Page
        // Both summary strings are rebuilt from the same defaults they describe, so they match the
        // reset selections; when taxonomies are not loaded, salaryText is given null.
        return origin.copy(
            inputKeyword = "",
            inputLocation = "",
            inputClassificationDisplay = null,
            inputSalaryDisplay = salaryText(viewModel.searchTaxonomies?.salaryTaxonomy?.defaultSelectedSalary()),
            inputRowClassificationDisplay = StringResource(R.string.search_classification_hint),
            remoteOptions = defaultRemoteOptions,
            workTypes = getWorkTypeOptions(),
            salaryFilter = null,
            inputRemoteFilterDisplay = defaultRemoteOptions.toDisplayString(),
            inputWorkTypeFilterDisplay = getWorkTypeOptions().selectedWorkTypeLabels(),
            exactLocationState = VisibilityState.Hide
        )
    }
}
