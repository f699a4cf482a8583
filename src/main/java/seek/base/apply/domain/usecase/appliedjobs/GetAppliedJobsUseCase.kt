package seek.base.apply.domain.usecase.appliedjobs

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.common.repository.Repository

/**
 * The candidate's applied jobs as last fetched ([RefreshAppliedJobs]); follows later refreshes.
 */
class GetAppliedJobsUseCase(
    private val appliedJobsRepository: Repository<List<AppliedJobSnippetDomainModel>>,
) {
    operator fun invoke(): Flow<List<AppliedJobSnippetDomainModel>> = appliedJobsRepository.getFlow()
}
