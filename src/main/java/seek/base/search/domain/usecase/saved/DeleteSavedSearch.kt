/*
 * Deletes a saved search. The data is wrapped as a Delete mutation and passed to the
 * saved-searches repository's update inside withSeekDispatcher.
 */
package seek.base.search.domain.usecase.saved

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.saved.DeleteSavedSearchData
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.domain.model.saved.MutateSavedSearchesInput

class DeleteSavedSearch(
    private val savedSearchesRepository: MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput>,
) {
    /**
     * Deletes the saved search through the shared saved-searches repository as a Delete mutation.
     */
    suspend operator fun invoke(param: DeleteSavedSearchData): Unit =
        withSeekDispatcher {
            // Deletion shares this repository and update with creation; the Delete variant is what
            // selects removal.
            savedSearchesRepository.update(MutateSavedSearchesInput.Delete(param))
        }
}
