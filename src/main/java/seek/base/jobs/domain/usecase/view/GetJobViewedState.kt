package seek.base.jobs.domain.usecase.view

import kotlinx.coroutines.flow.Flow
import seek.base.jobs.data.repository.JobViewedRepositoryImpl

/**
 * Whether the job has been opened in full; follows later views.
 */
class GetJobViewedState(private val jobViewedRepository: JobViewedRepositoryImpl) {
    operator fun invoke(jobId: Int): Flow<Boolean> = jobViewedRepository.isViewed(jobId)
}
