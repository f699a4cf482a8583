/*
 * Watches tracking events and, after a login or registration succeeds, opens the
 * notification-permission screen for job updates. subscribe starts one collector on the injected
 * scope, and each event then passes through handleEvent and shouldShowPrompt in turn. The feature
 * toggle is read once, when collection starts, so later toggle changes don't reach a collector
 * that is already running.
 */
package seek.base.metrics.data.tracking.clients

import android.content.Context
import destination.NotificationPermissionDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import notification.NotificationsUtil
import seek.base.common.coroutines.launchSafely
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.utils.TrackingClient
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.navigation.NotificationPromptType
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase

class NotificationPromptClient(
    private val context: Context,
    private val notificationsUtil: NotificationsUtil,
    private val shouldShowNotificationsPromptUseCase: ShouldShowNotificationsPromptUseCase,
    private val notificationPermissionDestination: NotificationPermissionDestination,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val coroutineScope: CoroutineScope
) : TrackingClient {

    private val promptTriggerEvents = listOf(
        "login_succeeded",
        "registration_succeeded"
    )

    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        coroutineScope.launchSafely {
            withSeekDispatcher {
                // Read once before collecting. When false, events are still collected but every
                // one is ignored.
                val showNotificationsPrompt = isFeatureToggleOn("notificationPrompt")
                // buffer lets the event stream keep emitting while navigation or the use case
                // suspends.
                eventsStream.buffer().collect { event ->
                    if (showNotificationsPrompt) {
                        handleEvent(event)
                    }
                }
            }
        }
    }

    private suspend fun handleEvent(event: Event) {
        val eventName = event.eventName
        if (shouldShowPrompt(eventName)) {
            notificationPermissionDestination.navigate(
                context,
                NotificationPromptType.JOB_UPDATES
            )
        }
    }

    private suspend fun shouldShowPrompt(eventName: String): Boolean {
        // Short-circuits: the notification check runs only for the two trigger events, and the use
        // case runs only when notifications are off.
        return promptTriggerEvents.contains(eventName) &&
                !notificationsUtil.areNotificationsEnabled() &&
                shouldShowNotificationsPromptUseCase.execute()
    }
}
