package seek.base.seekmax.domain.usecase

import resource.Resource
import usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import seek.base.common.domain.coroutines.flowOnDomain
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParams
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxCollection

class GetHeroRail(
    private val featuredSeekMaxCollectionRepository: Repository<Resource<SeekMaxCollection>>
) : UseCase<SeekMaxCollection> {
    override suspend fun stream(): Flow<SeekMaxCollection> = withSeekDispatcher {
        val repositoryParam = RepositoryParams.paged(20)
        // The refresh is awaited before the stream, and both receive the same param, so the
        // streamed flow covers the page of 20 that was just loaded.
        featuredSeekMaxCollectionRepository.refresh(repositoryParam)
        val flowSeekMaxModuleDetails = featuredSeekMaxCollectionRepository.stream(repositoryParam)
        // Each emitted Resource is reduced to its data (a Resource without data is skipped) before
        // the flow is handed to the domain context.
        return@withSeekDispatcher flowSeekMaxModuleDetails.mapNotNull { resourceForCollection -> resourceForCollection.data }
            .flowOnDomain()
    }
}
