/*
 * Receives search taxonomies for the search form's view model. It first passes them to
 * applySearchTaxonomies, then copies their parts into view model fields. After that it refreshes
 * the salary filter, the work arrangements and the saved-search filters. The later calls run after
 * the fields are assigned.
 */
package seek.base.search.presentation.form.compose

import kotlinx.coroutines.flow.FlowCollector
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

internal class TaxonomiesCollector(
    private val viewModel: SearchFormViewModel
) : FlowCollector<SearchTaxonomiesDomainModel> {
    override suspend fun emit(value: SearchTaxonomiesDomainModel) {
        handleTaxonomies(value)
    }

    suspend fun handleTaxonomies(taxonomies: SearchTaxonomiesDomainModel) {
        with(viewModel) {
            applySearchTaxonomies(taxonomies)
            searchTaxonomies = taxonomies
            classifications = taxonomies.classification
            salaryTaxonomies = taxonomies.salaryTaxonomy
            locationRadiusOptions = taxonomies.locationRadiusOptions
            updateSalaryFilter()
            // Work arrangement options are only taken from the taxonomies the first time
            if (workArrangementOptions.isEmpty()) {
                // A null option list becomes empty. If a taxonomy has no options, the list stays
                // empty and the next emission tries again.
                workArrangementOptions = taxonomies.searchFilterData.workArrangementOptions.orEmpty()
                setWorkArrangements(workArrangementOptions)
            }
            // This runs last, after the salary taxonomies and work arrangement options have been
            // updated.
            updateSavedSearchFilters()
        }
    }
}
