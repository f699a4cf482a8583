/*
 * Receives the last search params for the search form's view model. The update happens only when
 * the params differ from a default-constructed instance and the form state is a SearchPage.Page.
 * It stores the params on the view model and sets a LastSearch whose title is built from the
 * collector's label, keywords, location and classifications. It also adds a summary of the
 * secondary filters.
 */
package seek.base.search.presentation.form.compose

import app.search.model.LastSearch
import app.search.model.SearchPage
import kotlinx.coroutines.flow.FlowCollector
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.presentation.common.buildSelectedFilters
import seek.base.search.presentation.common.lastSearchText

internal class SearchParamsCollector(
    private val viewModel: SearchFormViewModel,
    private val label: String
) : FlowCollector<SearchParamsDomainModel> {
    override suspend fun emit(value: SearchParamsDomainModel) {
        handleSearchParams(value)
    }

    suspend fun handleSearchParams(searchParams: SearchParamsDomainModel) {
        // Empty default params mean there is no last search to show
        if (searchParams != SearchParamsDomainModel()) {
            (viewModel.state.value as? SearchPage.Page)?.let { page ->
                viewModel.lastSearchParams = searchParams
                // The label is passed as the country name, and the classification names come from
                // the taxonomy the view model already holds.
                viewModel.state.value = page.copy(
                    lastSearch = LastSearch(
                        title = lastSearchText(
                            countryName = label,
                            keywords = searchParams.keywords,
                            location = searchParams.where,
                            classifications = searchParams.classification,
                            classificationTaxonomy = viewModel.classifications
                        ),
                        secondaryFilters = buildSelectedFilters(
                            searchParams,
                            viewModel.salaryTaxonomies,
                            viewModel.workArrangementOptions
                        )
                    )
                )
                // This call is reached only for non-default params while the state is a Page,
                // after lastSearch has been written.
                viewModel.setLastSearchCount(searchParams)
            }
        }
    }
}
