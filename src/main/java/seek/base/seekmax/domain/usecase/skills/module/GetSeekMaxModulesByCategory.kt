/*
 * Streams the modules of one category from a repository keyed by the category string.
 */
package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection

/**
 * The modules of a learning category (its name), as they change.
 */
class GetSeekMaxModulesByCategory(
    private val repository: Repository<ModuleSummariesCollection>,
) {
    suspend fun execute(category: String): Flow<ModuleSummariesCollection> = withSeekDispatcher {
        // The category goes in as StringParam; nextPageCursor and hasNextPage in the collection
        // tell about further pages.
        repository.stream(RepositoryParam.StringParam(category))
    }
}
