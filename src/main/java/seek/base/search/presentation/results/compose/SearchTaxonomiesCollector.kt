/*
 * Receives search taxonomy models from a flow and, for each one, passes the classifications to the
 * view model, resets its UI state flags, then sets it refreshing, in that order.
 */
package seek.base.search.presentation.results.compose

import kotlinx.coroutines.flow.FlowCollector
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

class SearchTaxonomiesCollector(
    private val viewModel: SearchResultsViewModel
): FlowCollector<SearchTaxonomiesDomainModel> {
    override suspend fun emit(model: SearchTaxonomiesDomainModel) {
        onTaxonomiesLoaded(model)
    }

    private suspend fun onTaxonomiesLoaded(model: SearchTaxonomiesDomainModel) {
        viewModel.setSeekClassifications(model.classification)
        viewModel.resetUiStateFlags()
        viewModel.setRefreshing()
    }
}
