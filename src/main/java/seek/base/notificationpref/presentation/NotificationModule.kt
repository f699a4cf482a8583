package seek.base.notificationpref.presentation

import network.NetworkStateTool
import notifications.NotificationsUtil
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsViewModel
import seek.base.notificationpref.presentation.compose.screen.NotificationPrefsViewModel

/**
 * The notification preferences screens' definitions.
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
}
