/*
 * Receives saved-search results for the search form's view model and acts only while the form
 * state is a SearchPage.Page; any other state ignores the result. It keeps the full list on the
 * view model and shows at most three entries, each with a filter summary built from the view
 * model's salary taxonomies and work arrangement options.
 */
package seek.base.search.presentation.form.compose

import app.search.model.SavedSearch
import app.search.model.SearchPage
import kotlinx.coroutines.flow.FlowCollector
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.presentation.common.buildSelectedFilters

internal class SavedSearchesCollector(
    private val viewModel: SearchFormViewModel
) : FlowCollector<GetSavedSearchesResult> {
    override suspend fun emit(value: GetSavedSearchesResult) {
        handleSavedSearches(value)
    }

    suspend fun handleSavedSearches(savedSearches: GetSavedSearchesResult) {
        (viewModel.state.value as? SearchPage.Page)?.let { page ->
            viewModel.savedSearches = savedSearches.candidateSavedSearchDomainModels
            // The count covers the full list, so five saved searches show three entries with a
            // count of 5.
            val count = viewModel.savedSearches.size
            viewModel.state.value = page.copy(
                savedSearches = viewModel.savedSearches.take(3).map { search ->
                    SavedSearch(
                        title = search.name,
                        count = search.count,
                        id = search.id,
                        secondaryFilters = buildSelectedFilters(
                            search.searchParamsDomainModel,
                            viewModel.salaryTaxonomies,
                            viewModel.workArrangementOptions
                        )
                    )
                },
                savedSearchesCount = count
            )
        }
    }
}
