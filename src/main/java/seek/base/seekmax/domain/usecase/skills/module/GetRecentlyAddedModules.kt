/*
 * Streams the recently added module list from its repository, with no param.
 */
package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/**
 * The learning modules added most recently, as they change.
 */
class GetRecentlyAddedModules(
    private val repository: Repository<List<SeekMaxModuleHome>>,
) {
    /**
     * Emits whole lists with no cursor or count; the caller collects the flow outside
     * withSeekDispatcher.
     */
    suspend fun execute(): Flow<List<SeekMaxModuleHome>> = withSeekDispatcher { repository.stream() }
}
