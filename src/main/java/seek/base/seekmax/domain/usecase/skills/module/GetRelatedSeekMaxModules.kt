/*
 * Streams the modules related to one module from a repository keyed by that module's id.
 */
package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.common.ModuleSummary

/**
 * The modules related to a module (for a signed-in viewer).
 */
class GetRelatedSeekMaxModules(
    private val repository: Repository<List<ModuleSummary>>,
) {
    suspend fun execute(moduleId: String): Flow<List<ModuleSummary>> = withSeekDispatcher {
        // The id goes in as RepositoryIdParam; each emission is a whole list of ModuleSummary,
        // with no paging.
        repository.stream(RepositoryParam.RepositoryIdParam(moduleId))
    }
}
