package seek.base.apply.domain.usecase.appliedjobs

import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Marks the status update of the application for the job of [invoke]'s id as seen, so its card no
 * longer flags it.
 */
class AppliedJobNotificationViewed(
    private val appliedJobsRepository: MutableRepository<*, ApplicationChange>,
) {
    suspend operator fun invoke(jobId: Int): Unit =
        withSeekDispatcher { appliedJobsRepository.update(ApplicationChange.AppliedJobNotificationViewed(jobId)) }
}
