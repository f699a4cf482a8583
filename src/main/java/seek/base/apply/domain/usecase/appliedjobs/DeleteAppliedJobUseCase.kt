package seek.base.apply.domain.usecase.appliedjobs

import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Deletes the candidate's application for the job of [execute]'s id from their applied jobs.
 */
class DeleteAppliedJobUseCase(
    private val appliedJobsRepository: MutableRepository<*, ApplicationChange>,
) {
    suspend fun execute(jobId: Int): Unit =
        withSeekDispatcher { appliedJobsRepository.update(ApplicationChange.AppliedJobDeleted(jobId)) }
}
