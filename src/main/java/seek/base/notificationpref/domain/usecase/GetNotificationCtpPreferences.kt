/*
 * Hands the view layer the repository's preference stream, typed to a repository that is updated
 * by whole categories.
 */
package seek.base.notificationpref.domain.usecase

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.MutableRepository
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceByCategoryInput

/**
 * Streams the candidate's notification preferences; each update is streamed again.
 */
class GetNotificationCtpPreferences(
    private val repository: MutableRepository<NotificationPreferences, UpdateNotificationPreferenceByCategoryInput>
) {
    /**
     * Each call returns the repository's flow as it is, with no mapping added.
     */
    operator fun invoke(): Flow<NotificationPreferences> = repository.streamFlow()
}
