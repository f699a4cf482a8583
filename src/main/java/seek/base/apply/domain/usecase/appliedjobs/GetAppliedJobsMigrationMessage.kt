package seek.base.apply.domain.usecase.appliedjobs

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.appliedjobs.AppliedJobsMigrationMessage
import seek.base.common.repository.Repository

/**
 * The applied jobs' migration notice as last fetched ([RefreshAppliedJobsMigrationMessage]); follows later changes.
 */
class GetAppliedJobsMigrationMessage(
    private val migrationMessageRepository: Repository<AppliedJobsMigrationMessage>,
) {
    operator fun invoke(): Flow<AppliedJobsMigrationMessage> = migrationMessageRepository.getFlow()
}
