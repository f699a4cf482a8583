/*
 * Saves sol metadata into the view model's shared cache by job id, replacing earlier entries.
 */
package seek.base.search.presentation.results.compose

class AllTabJobSolMetaDataCollector(
    private val viewModel: SearchResultsViewModel
) {
    fun storeSolMetaData(jobId: String, solMetaData: Map<String, Any>) {
        viewModel.solMetaDataCache[jobId] = solMetaData
    }
}
