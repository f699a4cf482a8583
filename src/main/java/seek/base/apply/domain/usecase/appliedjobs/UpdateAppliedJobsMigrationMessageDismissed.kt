package seek.base.apply.domain.usecase.appliedjobs

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Stores whether the candidate dismissed the applied jobs' migration notice.
 */
class UpdateAppliedJobsMigrationMessageDismissed(
    private val migrationMessageRepository: MutableRepository<*, Boolean>,
) {
    suspend operator fun invoke(isDismissed: Boolean): Unit =
        withSeekDispatcher { migrationMessageRepository.update(isDismissed) }
}
