package seek.base.seekmax.domain.usecase.skills.module

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection

/**
 * Reads the modules of a learning category (its name) afresh from the server.
 */
class RefreshSeekMaxModulesByCategory(
    private val repository: Repository<ModuleSummariesCollection>,
) {
    suspend fun execute(category: String) = withSeekDispatcher {
        repository.refresh(RepositoryParam.StringParam(category))
    }
}
