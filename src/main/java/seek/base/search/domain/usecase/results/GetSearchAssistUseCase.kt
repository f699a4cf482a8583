package seek.base.search.domain.usecase.results

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.search.domain.model.results.SearchAssistDomainModel

/**
 * The refinement pills of a search, fetched with the async pills token its results carried.
 */
class GetSearchAssistUseCase(
    private val searchAssistRepository: Repository<SearchAssistDomainModel>,
) {
    suspend operator fun invoke(asyncPillsToken: String): SearchAssistDomainModel =
        searchAssistRepository.get(RepositoryParam.StringParam(asyncPillsToken))
}
