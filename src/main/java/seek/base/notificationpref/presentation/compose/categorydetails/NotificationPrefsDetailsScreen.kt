/*
 * Binds the category details route, its Koin view model and its tracking name into one MviScreen.
 * Render wraps a lifecycle observer around the details view, which draws the state and sends its
 * events through emit.
 */
package seek.base.notificationpref.presentation.compose.categorydetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import navigation.template.RouteArgs
import notificationprefs.NotificationPrefsDetailsContent
import notificationprefs.NotificationPrefsEffect
import notificationprefs.NotificationPrefsEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.notificationpref.presentation.compose.categorydetails.views.NotificationPrefsDetailsView

/**
 * The arguments of a category's details screen: the code of the category it shows.
 */
data class NotificationPrefsDetailsRouteArgs(val categoryCode: String) : RouteArgs

/**
 * One notification category's products and channels, opened from the notification preferences
 * screen; on each resume it checks again whether the app may show notifications.
 */
class NotificationPrefsDetailsScreen :
    MviScreen<NotificationPrefsDetailsContent, NotificationPrefsEvent, NotificationPrefsEffect>() {

    companion object {
        /**
         * The route is named NotificationPrefsDetails and carries
         * NotificationPrefsDetailsRouteArgs, so whoever opens it must supply a category code.
         */
        val destination = navigationRoute<NotificationPrefsDetailsRouteArgs>("NotificationPrefsDetails")
    }

    override val routes = listOf(destination)

    /**
     * The view model comes from Koin, resolved in the given scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): NotificationPrefsDetailsViewModel = koinViewModel(scope = scope)

    override val screenTrackingName: String
        @Composable
        get() = "settings notifications category"

    @Composable
    override fun Render(state: NotificationPrefsDetailsContent, emit: (NotificationPrefsEvent) -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner: if the owner changes, the observer is removed from the old
        // lifecycle and added to the new one.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) emit(NotificationPrefsEvent.RefreshPermission)
            }
            // A lifecycle that is already resumed replays ON_RESUME to a newly added observer, so
            // the permission is also refreshed when the screen first appears.
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer when the effect leaves composition stops events from being
            // emitted after the screen is gone.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        NotificationPrefsDetailsView(state = state, emit = emit)
    }
}
