/*
 * Watches the app's tracking event stream and, after a login or registration success event, asks a
 * use case whether the notification prompt should appear; if it should, it requests a job-updates
 * prompt intent from the navigator. subscribe starts collection in the injected scope, and each
 * event goes through handleEvent, which depends on shouldShowPrompt for the decision.
 */
package seek.base.notificationpref.data.client

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import app.navigation.NotificationPromptNavigator
import seek.base.common.coroutines.launchSafely
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.utils.EventSubscriber
import seek.base.core.navigation.NotificationPromptType
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase

class NotificationPromptClient(
    private val context: Context,
    private val shouldShowNotificationsPromptUseCase: ShouldShowNotificationsPromptUseCase,
    private val notificationPermissionDestination: NotificationPromptNavigator,
    private val coroutineScope: CoroutineScope,
) : EventSubscriber {

    // Events after which the notification prompt may be shown
    private val eventNames = listOf("login_succeeded", "registration_succeeded")

    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        // Collection runs in the injected scope, so it keeps listening for as long as that scope
        // stays active.
        coroutineScope.launchSafely {
            withSeekDispatcher {
                // The buffer lets upstream keep emitting while handleEvent is suspended waiting on
                // the use case.
                eventsStream
                    .buffer()
                    .collect { event ->
                        handleEvent(event)
                    }
            }
        }
    }

    private suspend fun handleEvent(event: Event) {
        val eventName = event.eventName
        if (shouldShowPrompt(eventName)) {
            notificationPermissionDestination.getNotificationPromptIntent(
                context,
                NotificationPromptType.JOB_UPDATES
            )
        }
    }

    private suspend fun shouldShowPrompt(eventName: String): Boolean {
        // Only the listed names reach the use case. For example, "login_succeeded" calls
        // execute(), while any other name returns false without suspending.
        return if (eventName in eventNames) {
            shouldShowNotificationsPromptUseCase.execute()
        } else false
    }
}
