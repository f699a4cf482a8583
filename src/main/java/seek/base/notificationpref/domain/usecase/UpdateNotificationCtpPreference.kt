/*
 * Sends per-channel preference changes to the repository on the dispatcher chosen by
 * withSeekDispatcher.
 */
package seek.base.notificationpref.domain.usecase

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput

/**
 * Switches single channels of products on or off.
 */
class UpdateNotificationCtpPreference(
    private val repository: MutableRepository<NotificationPreferences, UpdateNotificationPreferenceInput>
) {
    /**
     * Nothing is caught here, so whatever the repository's update throws is not handled at this
     * level.
     */
    suspend operator fun invoke(input: UpdateNotificationPreferenceInput) = withSeekDispatcher {
        repository.update(input)
    }
}
