/*
 * For each emitted taxonomies value, including null, passes it to the view model and then calls
 * onComplete, once per emission.
 */
package seek.base.search.presentation.results.filter.compose

import kotlinx.coroutines.flow.FlowCollector
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

class TaxonomiesCollector(
    private val viewModel: SearchResultsFilterViewModel,
    private val onComplete: () -> Unit
) : FlowCollector<SearchTaxonomiesDomainModel?> {
    override suspend fun emit(value: SearchTaxonomiesDomainModel?) {
        viewModel.applySearchTaxonomies(value)
        onComplete()
    }
}
