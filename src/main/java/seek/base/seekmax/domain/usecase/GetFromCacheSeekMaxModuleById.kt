package seek.base.seekmax.domain.usecase

import resource.Resource
import usecase.UseCase
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxModuleDetail

class GetFromCacheSeekMaxModuleById(
    private val seekMaxModuleRepository: Repository<Resource<SeekMaxModuleDetail>>
): UseCase<Resource<SeekMaxModuleDetail>> {
    override suspend fun <P : RepositoryParam> stream(param: P) = withSeekDispatcher {
        // Unlike GetSeekMaxModuleById, this streams without refreshing first, so it returns only what
        // the repository already holds for param.
        seekMaxModuleRepository.stream(param)
    }
}
