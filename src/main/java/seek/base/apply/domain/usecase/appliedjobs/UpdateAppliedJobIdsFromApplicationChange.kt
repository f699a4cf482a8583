package seek.base.apply.domain.usecase.appliedjobs

import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Applies a change to the candidate's applications (a new link-out application, a new priority
 * apply state) to the applied jobs kept by the app.
 */
class UpdateAppliedJobIdsFromApplicationChange(
    private val appliedJobsRepository: MutableRepository<*, ApplicationChange>,
) {
    suspend operator fun invoke(change: ApplicationChange): Unit =
        withSeekDispatcher { appliedJobsRepository.update(change) }
}
