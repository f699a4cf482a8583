/*
 * Streams the bookmarked modules collection from its repository, with no param.
 */
package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.module.BookmarkedModulesCollection

/**
 * The signed-in viewer's bookmarked modules, as they change.
 */
class GetBookmarkedModules(
    private val repository: Repository<BookmarkedModulesCollection>,
) {
    /**
     * A null nextPage in the emitted collection marks the last page; the dispatcher wrapper covers
     * only building the flow.
     */
    suspend fun execute(): Flow<BookmarkedModulesCollection> = withSeekDispatcher { repository.stream() }
}
