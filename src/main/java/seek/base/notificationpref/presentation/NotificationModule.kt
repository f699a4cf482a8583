package seek.base.notificationpref.presentation

import app.navigation.NotificationPromptNavigator
import app.notification.navigation.NotificationPermissionNavigator
import network.NetworkStateTool
import notifications.NotificationsUtil
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsViewModel
import seek.base.notificationpref.presentation.compose.screen.NotificationPrefsViewModel
import seek.base.notificationpref.presentation.notificationspermission.compose.AppNotificationPermissionViewModel

/**
 * The notification preferences screens' definitions, and the notification permission prompt's
 * (its navigator and view model).
 */
fun notificationModule(): Module = module {
    viewModel {
        NotificationPrefsViewModel(
            get(), get(), get(), get(), NotificationsUtil(androidContext()), NetworkStateTool(androidContext()), get()
        )
    }
    viewModel {
        NotificationPrefsDetailsViewModel(get(), get(), get(), NotificationsUtil(androidContext()), get(), get(), get())
    }
    single<NotificationPromptNavigator> { NotificationPermissionNavigator() }
    viewModel { AppNotificationPermissionViewModel(get(), NotificationsUtil(androidContext()), get()) }
}
