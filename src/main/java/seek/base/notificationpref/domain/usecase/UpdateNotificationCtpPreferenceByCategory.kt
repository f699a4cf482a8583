/*
 * Sends a whole-category subscribe or unsubscribe to the repository on the dispatcher chosen by
 * withSeekDispatcher.
 */
package seek.base.notificationpref.domain.usecase

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceByCategoryInput

/**
 * Subscribes to or unsubscribes from a whole category.
 */
class UpdateNotificationCtpPreferenceByCategory(
    private val repository: MutableRepository<NotificationPreferences, UpdateNotificationPreferenceByCategoryInput>
) {
    /**
     * No error handling is added here, so a failure from the repository's update is left to the
     * caller.
     */
    suspend operator fun invoke(input: UpdateNotificationPreferenceByCategoryInput) = withSeekDispatcher {
        repository.update(input)
    }
}
