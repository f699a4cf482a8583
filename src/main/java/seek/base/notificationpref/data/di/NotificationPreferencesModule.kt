package seek.base.notificationpref.data.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import notifications.NotificationsUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.notificationpref.data.client.NotificationPromptClient
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase

/**
 * The notification preferences' data definitions: the notification prompt's tracking client (it
 * opens the prompt through the app's NotificationPromptNavigator) and its rule.
 */
fun notificationPreferencesModule(): Module = module {
    factory { ShouldShowNotificationsPromptUseCase(NotificationsUtil(androidContext())) }
    single {
        NotificationPromptClient(androidContext(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }
}
