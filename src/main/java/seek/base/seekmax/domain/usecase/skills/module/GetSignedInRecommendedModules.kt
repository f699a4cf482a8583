package seek.base.seekmax.domain.usecase.skills.module

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import usecase.UseCase

/**
 * The modules recommended to the signed-in user, as they change; each stream asks under a new
 * search id.
 */
class GetSignedInRecommendedModules(
    private val repository: Repository<List<SeekMaxModuleHome>>,
) : UseCase<List<SeekMaxModuleHome>> {
    override suspend fun stream(): Flow<List<SeekMaxModuleHome>> = withSeekDispatcher {
        repository.stream(RepositoryParam.RepositoryIdParam(UUID.randomUUID().toString()))
    }
}
