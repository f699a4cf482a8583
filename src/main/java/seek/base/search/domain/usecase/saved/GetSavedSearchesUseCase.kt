/*
 * Exposes saved searches as a Flow taken from the repository's stream, obtained inside
 * withSeekDispatcher; callers collect whatever results that repository emits.
 */
package seek.base.search.domain.usecase.saved

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.saved.GetSavedSearchesResult

class GetSavedSearchesUseCase(
    private val savedSearchesRepository: Repository<GetSavedSearchesResult>,
) {
    suspend fun perform(): Flow<GetSavedSearchesResult> =
        withSeekDispatcher {
            savedSearchesRepository.stream()
        }
}
