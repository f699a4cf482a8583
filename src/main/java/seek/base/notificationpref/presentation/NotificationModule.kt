/*
 * Registers with Koin the view models of the preferences list, the category details and the
 * notification permission prompt, plus the prompt's navigator. Most constructor arguments are
 * resolved with get(), while NotificationsUtil and NetworkStateTool are made new for each view
 * model from the application context. The details view model receives AppUrlNavigator, which waits
 * until a link is opened before it looks up the app's UrlNavigator.
 */
package seek.base.notificationpref.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.navigation.NotificationPromptNavigator
import app.navigation.UrlNavigator
import app.notification.navigation.NotificationPermissionNavigator
import network.NetworkStateTool
import notifications.NotificationsUtil
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import java.net.URL
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import seek.base.common.tracking.Event
import org.koin.dsl.module
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsViewModel
import seek.base.notificationpref.presentation.compose.screen.NotificationPrefsViewModel
import seek.base.notificationpref.presentation.notificationspermission.compose.AppNotificationPermissionViewModel

/**
 * The notification preferences screens' definitions, and the notification permission prompt's
 * (its navigator and view model).
 */
fun notificationModule(): Module = module {
    // The arguments are positional, so their order must match the order of the constructor's
    // parameters.
    viewModel {
        NotificationPrefsViewModel(
            get(), get(), get(), get(), NotificationsUtil(androidContext()), NetworkStateTool(androidContext()), get()
        )
    }
    // Inside the definition, this is the Koin Scope the view model is resolved in; AppUrlNavigator
    // keeps that scope for later lookups.
    viewModel {
        NotificationPrefsDetailsViewModel(get(), get(), get(), NotificationsUtil(androidContext()), AppUrlNavigator(this), get(), get())
    }
    // One instance for the whole Koin container, bound to the NotificationPromptNavigator
    // interface so that callers ask for the interface.
    single<NotificationPromptNavigator> { NotificationPermissionNavigator() }
    // Built the same way as the screens' view models: NotificationsUtil is new, and the saved
    // state and tracking arguments come from get().
    viewModel { AppNotificationPermissionViewModel(get(), NotificationsUtil(androidContext()), get()) }
}

/**
 * The app's URL navigator, looked up in Koin when a product's link is opened rather than when the
 * screen is made.
 */
private class AppUrlNavigator(private val scope: Scope) : UrlNavigator {
    /**
     * A getter, not a stored property: each call resolves UrlNavigator from the scope again, so
     * the UrlNavigator need not be resolvable when the view model is created.
     */
    private val navigator get() = scope.get<UrlNavigator>()

    /**
     * Each method forwards its arguments unchanged to the navigator found at the time of the call.
     */
    override fun navigateToUri(navController: NavController, uri: Uri) = navigator.navigateToUri(navController, uri)

    override fun navigateToFullScreenUrl(
        navController: NavController,
        url: URL,
        screenTitle: String,
        screenTrackingName: String,
        event: Event?,
        failureLogMessage: String?,
    ) = navigator.navigateToFullScreenUrl(navController, url, screenTitle, screenTrackingName, event, failureLogMessage)

    override fun openChromeTab(navController: NavController, url: URL, screenTrackingName: String) =
        navigator.openChromeTab(navController, url, screenTrackingName)

    override fun navigateToUrlWithSource(navController: NavController, url: URL, screenTrackingName: String, deeplinkSource: String) =
        navigator.navigateToUrlWithSource(navController, url, screenTrackingName, deeplinkSource)

    override fun getChromeTabIntent(context: Context, url: URL, screenTrackingName: String, failureLogMessage: String?): Intent =
        navigator.getChromeTabIntent(context, url, screenTrackingName, failureLogMessage)

    override fun navigateToChromeTab(
        navController: NavController,
        url: URL,
        screenTrackingName: String,
        failureLogMessage: String?,
        closeCurrentActivity: Boolean,
    ) = navigator.navigateToChromeTab(navController, url, screenTrackingName, failureLogMessage, closeCurrentActivity)
}
