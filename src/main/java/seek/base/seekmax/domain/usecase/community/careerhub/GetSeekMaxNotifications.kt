package seek.base.seekmax.domain.usecase.community.careerhub

import kotlinx.coroutines.flow.Flow
import seek.base.seekmax.data.repository.community.careerhub.SeekMaxNotificationsRepository
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxNotificationsCollection

/**
 * The candidate's career hub notifications, fetched afresh, then as each is read.
 */
class GetSeekMaxNotifications(
    private val seekMaxNotificationsRepository: SeekMaxNotificationsRepository,
) {
    suspend fun refresh() = seekMaxNotificationsRepository.refresh()

    fun execute(): Flow<SeekMaxNotificationsCollection> = seekMaxNotificationsRepository.streamFlow()
}
