/*
 * Streams the trending modules collection from its repository, with no param.
 */
package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.module.SeekMaxModuleHomeCollection

/**
 * The learning modules trending now.
 */
class GetTrendingModules(
    private val repository: Repository<SeekMaxModuleHomeCollection>,
) {
    /**
     * The emitted collection carries its own cursor and hasMoreItems;
     * SeekMaxModuleHomeCollection.empty has no cursor and no more items.
     */
    suspend fun execute(): Flow<SeekMaxModuleHomeCollection> = withSeekDispatcher { repository.stream() }
}
