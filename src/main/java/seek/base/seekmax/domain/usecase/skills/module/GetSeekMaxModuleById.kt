package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.Resource
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.seekmax.domain.model.SeekMaxModuleDetail
import usecase.UseCase

/**
 * A module by id (a RepositoryIdParam): read afresh from the server, then every later change the
 * repository holds for it.
 */
class GetSeekMaxModuleById(
    private val seekMaxModuleRepository: Repository<Resource<SeekMaxModuleDetail>>,
) : UseCase<Resource<SeekMaxModuleDetail>> {
    override suspend fun <P : RepositoryParam> stream(param: P): Flow<Resource<SeekMaxModuleDetail>> = channelFlow {
        launch { seekMaxModuleRepository.refresh(param) }
        seekMaxModuleRepository.stream(param).collectLatest { send(it) }
    }
}
