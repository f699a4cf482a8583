/*
 * Shows the notification preferences screen under one route, with its view model resolved from the
 * given Koin scope. Drawing is left to NotificationPrefsView. Render also sends a Refresh action
 * each time the host lifecycle resumes, so the state is reloaded on return to the screen.
 */
package seek.base.notificationpref.presentation.compose.screen

import notificationprefs.NotificationPrefsAction
import notificationprefs.NotificationPrefsEffect
import notificationprefs.NotificationPrefsState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope

import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.notificationpref.presentation.compose.screen.views.NotificationPrefsView

class NotificationPrefsScreen :
    MviScreen<NotificationPrefsState, NotificationPrefsAction, NotificationPrefsEffect>() {

    companion object {
        /**
         * The route constant lives in the companion object, so it can be reached without a screen
         * instance.
         */
        val destination = screenDestination("NotificationPrefs")
    }

    override val routes: List<ScreenDestinationWithoutParams> = listOf(destination)

    @Composable
    override fun resolveViewModel(scope: Scope): NotificationPrefsViewModel = koinViewModel(scope = scope)

    override val screenTrackingName: String
        @Composable
        get() = "settings notifications"

    @Composable
    override fun Render(
        state: NotificationPrefsState,
        emit: (NotificationPrefsAction) -> Unit
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keying on lifecycleOwner disposes the old observer and registers a new one whenever the
        // owner changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    emit(NotificationPrefsAction.Refresh)
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer when the effect leaves composition stops later resumes from
            // calling this emit.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        NotificationPrefsView(
            state = state,
            emit = emit
        )
    }
}
