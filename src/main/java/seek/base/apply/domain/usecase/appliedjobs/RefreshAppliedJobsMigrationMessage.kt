/*
 * Fetches the migration notice again, running the repository refresh on the Seek dispatcher.
 */
package seek.base.apply.domain.usecase.appliedjobs

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * Fetches the applied jobs' migration notice again.
 */
class RefreshAppliedJobsMigrationMessage(
    private val migrationMessageRepository: Repository<*>,
) {
    /**
     * The refresh takes no parameter, and its failures reach the caller.
     */
    suspend operator fun invoke(): Unit = withSeekDispatcher { migrationMessageRepository.refresh() }
}
