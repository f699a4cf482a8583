/*
 * Creates a saved search. The data is wrapped as a Create mutation and passed to the
 * saved-searches repository's update inside withSeekDispatcher.
 */
package seek.base.search.domain.usecase.saved

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.saved.CreateSavedSearchData
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.domain.model.saved.MutateSavedSearchesInput

class CreateSavedSearch(
    private val savedSearchesRepository: MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput>,
) {
    /**
     * Saves the search through the shared saved-searches repository as a Create mutation.
     */
    suspend operator fun invoke(param: CreateSavedSearchData): Unit =
        withSeekDispatcher {
            // Creation and deletion share this repository and its update; only the mutation
            // variant tells them apart.
            savedSearchesRepository.update(MutateSavedSearchesInput.Create(param))
        }
}
