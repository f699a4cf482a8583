package seek.base.jobs.domain.usecase.save

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the job of [invoke]'s id is among the candidate's saved jobs, following the saved jobs as
 * they change.
 */
class GetJobSavedStateUseCase(
    private val getSavedJobs: GetSavedJobsUseCaseOld,
) {
    operator fun invoke(jobId: String): Flow<Boolean> =
        getSavedJobs().map { saved -> saved.any { it.jobId.toString() == jobId } }.distinctUntilChanged()
}
