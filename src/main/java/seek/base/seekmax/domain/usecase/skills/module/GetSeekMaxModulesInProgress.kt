package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxModuleInProgress

/**
 * The modules the signed-in viewer has started, with how much of each is done, as they change.
 */
class GetSeekMaxModulesInProgress(
    private val repository: Repository<List<SeekMaxModuleInProgress>>,
) {
    suspend fun execute(): Flow<List<SeekMaxModuleInProgress>> = withSeekDispatcher { repository.stream() }
}
