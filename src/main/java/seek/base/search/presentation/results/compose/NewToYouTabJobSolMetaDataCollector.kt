/*
 * Writes sol metadata into the same view model cache by job id; a repeated id overwrites.
 */
package seek.base.search.presentation.results.compose

class NewToYouTabJobSolMetaDataCollector(
    private val viewModel: SearchResultsViewModel
) {
    fun storeSolMetaData(jobId: String, solMetaData: Map<String, Any>) {
        viewModel.solMetaDataCache[jobId] = solMetaData
    }
}
