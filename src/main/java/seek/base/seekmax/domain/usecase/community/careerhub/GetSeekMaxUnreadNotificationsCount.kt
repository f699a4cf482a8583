package seek.base.seekmax.domain.usecase.community.careerhub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seek.base.seekmax.data.repository.community.careerhub.SeekMaxNotificationsRepository
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount

/**
 * How many of the candidate's career hub notifications are unread, as the server counts them.
 */
class GetSeekMaxUnreadNotificationsCount(
    private val seekMaxNotificationsRepository: SeekMaxNotificationsRepository,
) {
    fun execute(): Flow<SeekMaxUnreadNotificationsCount> = flow { emit(seekMaxNotificationsRepository.unreadCount()) }
}
