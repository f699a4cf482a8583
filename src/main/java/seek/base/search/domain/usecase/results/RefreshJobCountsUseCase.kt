package seek.base.search.domain.usecase.results

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.search.domain.model.JobCountsRequestDomainModel

/**
 * Fetches the job counts per classification for the form's current search, so the classification
 * picker can show them.
 */
class RefreshJobCountsUseCase(
    private val jobCountsRepository: Repository<Map<Int, Int>>,
) {
    suspend operator fun invoke(request: JobCountsRequestDomainModel) {
        jobCountsRepository.refresh(RepositoryParam.MapParam(request.searchParamsDomainModel.toMap()))
    }
}
