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
            callApplySearchTaxonomies(taxonomies)
            setSearchTaxonomies(taxonomies)
            setClassifications(taxonomies.classification)
            setSalaryTaxonomies(taxonomies.salaryTaxonomy)
            setLocationRadiusOptions(taxonomies.locationRadiusOptions)
            // Runs after the salary taxonomies are stored so the selection is checked against the
            // new types.
            callUpdateSalarySelection()
            // Work arrangement options are only taken from the taxonomies the first time
            if (workArrangementOptions.isEmpty()) {
                setWorkArrangementOptions(
                    taxonomies.searchFilterData.workArrangementOptions.orEmpty()
                )
                applyWorkArrangements(workArrangementOptions)
            }
            // Runs last, after the work arrangement options may have been set for the first time.
            callUpdateSavedSearchFilters()
        }
    }
}
