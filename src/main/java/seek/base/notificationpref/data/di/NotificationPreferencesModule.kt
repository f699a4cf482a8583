package seek.base.notificationpref.data.di

import app.channel.ChannelSource
import app.channel.NotificationChannelSource
import app.startup.Initializer
import app.startup.PushNotificationsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import notifications.NotificationsUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.domain.di.CoroutineScopes
import seek.base.notificationpref.data.client.NotificationPromptClient
import seek.base.notificationpref.data.repository.NotificationPreferencesByCategoryRepository
import seek.base.notificationpref.data.repository.NotificationPreferencesRepository
import seek.base.notificationpref.domain.usecase.GetNotificationCtpPreferences
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreference
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreferenceByCategory

/**
 * The notification preferences' data definitions: the preferences' repository (one per app, a
 * whole category or single channels changed through it) and its use cases; the notification
 * prompt's tracking client (it opens the prompt through the app's NotificationPromptNavigator) and
 * its rule; the app's notification settings (ChannelSource) and the push messaging client that keeps
 * this device's token (Initializer), which the app lifecycle helper starts.
 */
fun notificationPreferencesModule(): Module = module {
    single { NotificationPreferencesRepository(get(), get()) }
    single { NotificationPreferencesByCategoryRepository(get()) }
    factory { GetNotificationCtpPreferences(get<NotificationPreferencesByCategoryRepository>()) }
    factory { UpdateNotificationCtpPreferenceByCategory(get<NotificationPreferencesByCategoryRepository>()) }
    factory { UpdateNotificationCtpPreference(get<NotificationPreferencesRepository>()) }
    factory { ShouldShowNotificationsPromptUseCase(NotificationsUtil(androidContext())) }
    single {
        NotificationPromptClient(androidContext(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }
    single<ChannelSource> { NotificationChannelSource(androidContext()) }
    single<Initializer> {
        PushNotificationsInitializer(androidContext(), get(), get(named(CoroutineScopes.SeekApplicationCoroutineScope)))
    }
}
