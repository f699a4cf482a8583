package seek.base.seekmax.domain.usecase.skills.module

import resource.Resource
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxModuleDetail

/**
 * Reads a module's progress afresh from the server, so its readers see the progress just saved.
 */
class SyncModuleProgress(
    private val seekMaxModuleRepository: Repository<Resource<SeekMaxModuleDetail>>,
) {
    suspend fun sync(moduleId: String) = withSeekDispatcher {
        seekMaxModuleRepository.refresh(RepositoryParam.RepositoryIdParam(moduleId))
    }
}
