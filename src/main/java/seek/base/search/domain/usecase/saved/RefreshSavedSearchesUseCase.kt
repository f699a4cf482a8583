/*
 * Asks the saved-searches repository to refresh, inside withSeekDispatcher; it returns Unit, so
 * any new results reach callers through the repository's stream rather than from this call.
 */
package seek.base.search.domain.usecase.saved

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.saved.GetSavedSearchesResult

class RefreshSavedSearchesUseCase(
    private val savedSearchesRepository: Repository<GetSavedSearchesResult>,
) {
    suspend fun perform(): Unit =
        withSeekDispatcher {
            savedSearchesRepository.refresh()
        }
}
