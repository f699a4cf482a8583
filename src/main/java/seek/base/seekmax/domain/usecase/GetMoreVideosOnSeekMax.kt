/*
 * Refreshes the first page of 20 trending modules, then streams that page to the domain context as
 * plain lists.
 */
package seek.base.seekmax.domain.usecase

import resource.Resource
import usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.domain.coroutines.flowOnDomain
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParams
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

class GetMoreVideosOnSeekMax(
    private val trendingSeekMaxModulesRepository: Repository<Resource<List<SeekMaxModuleHome>>>
): UseCase<List<SeekMaxModuleHome>> {
    override suspend fun stream(): Flow<List<SeekMaxModuleHome>> = withSeekDispatcher {
        val repositoryParam = RepositoryParams.paged(20)
        // The refresh is awaited before streaming with the same param, so the flow covers the page
        // just loaded.
        trendingSeekMaxModulesRepository.refresh(repositoryParam)
        val flowSeekMaxModuleDetails = trendingSeekMaxModulesRepository.stream(repositoryParam)
        // A Resource without data becomes an empty list rather than being skipped, so every
        // emission reaches the collector.
        return@withSeekDispatcher (
            flowSeekMaxModuleDetails.map { resourceForCollection ->
                resourceForCollection.data.orEmpty()
            }
        ).flowOnDomain()
    }
}
