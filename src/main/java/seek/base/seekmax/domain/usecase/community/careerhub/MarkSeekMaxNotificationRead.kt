package seek.base.seekmax.domain.usecase.community.careerhub

import app.notification2.NotificationAction
import seek.base.seekmax.data.repository.community.careerhub.SeekMaxNotificationsRepository

/**
 * Marks the notification of [notificationId] read in the candidate's notifications and on the server.
 */
class MarkSeekMaxNotificationRead(
    private val seekMaxNotificationsRepository: SeekMaxNotificationsRepository,
) {
    suspend operator fun invoke(notificationId: String) =
        seekMaxNotificationsRepository.update(NotificationAction.Read(notificationId))
}
