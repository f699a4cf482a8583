package seek.base.apply.domain.usecase.appliedjobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.common.repository.Repository

/**
 * How many applied jobs have a status update the candidate has not viewed ([AppliedJobNotificationViewed]).
 */
class GetAppliedJobsNotificationCount(
    private val appliedJobsRepository: Repository<List<AppliedJobSnippetDomainModel>>,
) {
    operator fun invoke(): Flow<Int> = appliedJobsRepository.getFlow().map { jobs -> jobs.count { it.hasActivityStatusUpdate } }
}
