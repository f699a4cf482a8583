package seek.base.notificationpref.domain.usecase

import notifications.NotificationsUtil

/**
 * Whether to ask for the notification permission: while the system does not let the app show
 * notifications.
 */
class ShouldShowNotificationsPromptUseCase(
    private val notificationsUtil: NotificationsUtil,
) {
    suspend fun execute(): Boolean = !notificationsUtil.areNotificationsEnabled()
}
