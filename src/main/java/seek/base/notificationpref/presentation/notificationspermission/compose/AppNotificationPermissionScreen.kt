/*
 * Renders the notification permission prompt as an MVI screen over PermissionState and
 * PermissionEvent. A single route, built once, backs both routes and getRoute, so the activity and
 * its bundle factory share it. Render sends OnCreate from the host lifecycle, swallows back
 * presses and draws the view.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import app.notification.BottomSheetAction
import app.notification.PermissionEvent
import app.notification.PermissionState
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.notificationpref.presentation.notificationspermission.compose.view.AppNotificationPermissionView

class AppNotificationPermissionScreen : MviScreen<PermissionState, PermissionEvent, BottomSheetAction>() {

    companion object RouteHolder {
        private val ROUTE = navigationRoute(
            "appNotificationPermission",
            AppNotificationPermissionRouteArgs::class,
            DefaultNavigationTransitionSet()
        )

        fun getRoute() = ROUTE
    }

    val backEnabled = false

    override val routes = listOf(ROUTE)

    @Composable
    override fun resolveViewModel(scope: ComponentScope): AppNotificationPermissionViewModel {
        // Fails with IllegalStateException when no owner is provided, because the view model store
        // comes from that owner.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(viewModelStoreOwner)
        return ViewModelHelper.resolveViewModel(
            AppNotificationPermissionViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }

    @Composable
    override fun Render(
        state: PermissionState,
        emit: (PermissionEvent) -> Unit
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed
        // through ObserverDisposable. A newly added observer is brought up to the current state,
        // so it still gets ON_CREATE and emits OnCreate when the lifecycle has already started.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) emit(PermissionEvent.OnCreate)
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            ObserverDisposable(lifecycleOwner, observer)
        }
        // backEnabled is false, so this handler is always enabled and its empty body swallows
        // every back press.
        BackHandler(enabled = !backEnabled) {}
        AppNotificationPermissionView(state, emit)
    }
}
